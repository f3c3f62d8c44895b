/*
 * Registers request handlers on the shared ApiStub through `routes`, which must run before any of
 * these paths can be served. Handlers read the caller with `r.me()`, take input from `r.q`, `r.i`
 * or the body `r.b`, and work on in-memory tables through `where`, `add`, `get`, `own` and `del`,
 * reporting bad input by throwing `fail` with a message. Design commissions are stored unpaid and
 * handed to `s.order` with the price of their design type, while a city-wide placement is charged
 * at once as its inclusive day count times `EachPrice`, taken from the `_bal` balance and logged
 * as a consume record. Company membership is kept on the user object by `join` (status 1 with no
 * company, 4 once joined), with 2 and 3 set for pending and rejected applications, and `founder`
 * guards the founder-only calls. Message read state lives in `s.reads` as user-id and message-id
 * pairs, and `records` sums one month's amounts for the caller, rounded to two decimals.
 */
package api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static api.ApiStub.*;

/**
 * Stand-in for the app's server: commissioned designs, city-wide placements, wallet, companies, help and messages.
 */
final class Business {
    static final int VIDEO_DESIGN = 5;

    static JsonObject records(ApiStub s, ApiStub.Req r, String t, String money, String time) {
        JsonObject u = r.me();
        List<JsonObject> l = s.where(t, x -> own(x, u) && inMonth(x, time, r.q("month")));
        return o("num", Math.round(l.stream().mapToDouble(x -> d(x, money)).sum() * 100) / 100.0, "model", r.page(l));
    }

    static List<JsonObject> members(ApiStub s, int cid) {
        return s.where("users", u -> cid != 0 && i(u, "EnterpriseId") == cid);
    }

    static void join(JsonObject u, int cid, int founder) {
        u.addProperty("EnterpriseId", cid);
        u.addProperty("IsFounder", founder);
        u.addProperty("CompanyApplicationStatus", cid == 0 ? 1 : 4);
    }

    static JsonObject company(ApiStub s, JsonObject c) {
        c.addProperty("PersonnelNumber", members(s, i(c, "Id")).size());
        c.addProperty("FounderName", s(s.byId("users", i(c, "FounderId")), "Name"));
        return c;
    }

    static int founder(JsonObject u) {
        if (i(u, "IsFounder") != 1 || i(u, "EnterpriseId") == 0) throw fail("仅企业创建人可操作");
        return i(u, "EnterpriseId");
    }

    static JsonObject message(ApiStub s, JsonObject u, JsonObject m) {
        JsonObject c = pub(m);
        c.addProperty("IsRead", s.reads.contains(i(u, "Id") + ":" + i(m, "Id")) ? 1 : 0);
        return c;
    }

    static List<JsonObject> messages(ApiStub s, JsonObject u) {
        return s.where("messages", m -> i(m, "UserId") == 0 || own(m, u)).stream().map(m -> message(s, u, m)).collect(Collectors.toList());
    }

    static void routes(ApiStub s) {
        s.on("/api/commdesign/typelist", r -> s.t("designTypes"));
        s.on("/api/commdesign/adddesign", r -> {
            JsonObject u = r.me(), b = r.b, ty = s.get("designTypes", i(b, "designTypeId"));
            JsonArray im = arr(b, "images");
            String fc = im.size() > 0 ? im.get(0).getAsString() : s(b, "referenceDesign");
            JsonObject d = s.add("designs", o("UserId", i(u, "Id"), "DesignTypeId", i(ty, "Id"), "Content", s(b, "content"), "Remark", s(b, "remark"),
                    "DubbingSex", i(b, "dubbingSex"), "ReferenceDesign", s(b, "referenceDesign"), "ImageIntro", s(b, "imageIntro"), "Images", im,
                    "FinishCase", fc.isEmpty() ? s(s.cfg, "H5Demo") : fc, "FinishTime", "", "CommentType", 0, "Comments", "", "Paid", false));
            return s.order(u, "designs", i(d, "Id"), d(ty, "Price"), i(b, "payType"), "委托设计-" + s(ty, "Name"));
        });
        s.on("/api/commdesign/adddesignh5", r -> {
            JsonObject u = r.me(), b = r.b, ty = s.first("designTypes", x -> s(x, "Name").equals("网页广告"));
            JsonArray names = s.cfg.getAsJsonArray("H5Types");
            int h = i(b, "h5Type");
            if (h < 1 || h > names.size()) throw fail("请选择网页类型");
            String fc = s(s.cfg, "H5Demo");
            for (JsonElement e : arr(b, "tempList"))
                if (fc.equals(s(s.cfg, "H5Demo")) && arr(e.getAsJsonObject(), "imageList").size() > 0) fc = arr(e.getAsJsonObject(), "imageList").get(0).getAsString();
            JsonObject d = s.add("h5designs", o("UserId", i(u, "Id"), "H5Type", h, "H5TypeName", names.get(h - 1).getAsString(), "TempList", arr(b, "tempList"),
                    "ContactUs", s(b, "contactUs"), "Remark", s(b, "remark"), "FinishCase", fc, "FinishTime", "", "CommentType", 0, "Comments", "", "Paid", false));
            return s.order(u, "h5designs", i(d, "Id"), d(ty, "Price"), i(b, "payType"), "委托设计-网页广告");
        });
        s.on("/api/commdesign/designlist", r -> {
            JsonObject u = r.me();
            int f = r.i("designtypeId");
            return r.page(s.where("designs", x -> own(x, u) && x.get("Paid").getAsBoolean()
                    && (f == 0 ? i(x, "DesignTypeId") != VIDEO_DESIGN : i(x, "DesignTypeId") == f)));
        });
        s.on("/api/commdesign/designh5list", r -> {
            JsonObject u = r.me();
            return r.page(s.where("h5designs", x -> own(x, u) && x.get("Paid").getAsBoolean()));
        });
        s.on("/api/commdesign/userdesigns", r -> {
            JsonObject u = r.me();
            return s.where("h5designs", x -> own(x, u) && x.get("Paid").getAsBoolean());
        });
        s.on("/api/commdesign/h5typelist", r -> {
            JsonObject u = r.me();
            JsonArray l = new JsonArray(), names = s.cfg.getAsJsonArray("H5Types");
            for (int h = 1; h <= names.size(); h++) {
                int t = h;
                l.add(o("Text", names.get(h - 1).getAsString(), "UserDesignStatus",
                        s.first("h5designs", x -> own(x, u) && i(x, "H5Type") == t && x.get("Paid").getAsBoolean()) == null ? 1 : 3));
            }
            return o("Demo", s(s.cfg, "H5Demo"), "List", l);
        });
        for (String t : new String[]{"designs", "h5designs"}) {
            String sfx = t.equals("designs") ? "" : "h5";
            s.on("/api/commdesign/commentdesign" + sfx, r -> {
                JsonObject x = s.own(t, r.i("id"), r.me());
                if (r.i("commentType") < 1 || r.i("commentType") > 2) throw fail("请选择评价");
                x.addProperty("CommentType", r.i("commentType"));
                x.addProperty("Comments", r.q("comments"));
                return "评价成功";
            });
            s.on("/api/commdesign/deldesign" + sfx, r -> {
                s.del(t, r.me(), r.q("ids"));
                return "删除成功";
            });
        }
        s.on("/api/commdesign/referindustrys", r -> s.t("referIndustries"));
        s.on("/api/commdesign/refers", r -> r.page(s.where("refers", x -> i(x, "Type") == r.i("Type")
                && (r.i("IndustryId") == 0 || i(x, "IndustryId") == r.i("IndustryId")))).stream().map(x -> s(x, "Url")).collect(Collectors.toList()));

        s.on("/api/shinyworld/shinydescription", r -> o("EachPrice", d(s.cfg, "EachPrice"), "UserBalance", d(r.me(), "_bal")));
        s.on("/api/shinyworld/addshiny", r -> {
            JsonObject u = r.me(), b = r.b;
            long days;
            try {
                SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
                days = (f.parse(s(b, "EndDate").replace('-', '/')).getTime() - f.parse(s(b, "BeginDate").replace('-', '/')).getTime()) / 86400000 + 1;
            } catch (Exception e) {
                throw fail("请选择投放时间");
            }
            if (days < 1) throw fail("结束时间不能早于开始时间");
            if (s(b, "Advertisment").isEmpty() || s(b, "City").isEmpty()) throw fail("请完善投放信息");
            double cost = Math.round(days * d(s.cfg, "EachPrice") * 100) / 100.0;
            if (cost > d(u, "_bal")) throw fail("余额不足,请先充值");
            s.bal(u, -cost);
            s.add("consumes", o("UserId", i(u, "Id"), "Title", "闪爆全城投放", "Money", cost, "PayType", 3));
            int ty = i(b, "AdverTypeId");
            s.add("shinies", o("UserId", i(u, "Id"), "Advertisment", s(b, "Advertisment"), "BeginDate", s(b, "BeginDate"), "EndDate", s(b, "EndDate"),
                    "Province", s(b, "Province"), "City", s(b, "City"), "District", s(b, "District"), "TypeId", ty,
                    "TypeName", ty == 3 ? "视频广告" : "图片广告", "SubAdverTypeId", i(b, "SubAdverTypeId"), "AdverUrl", s(b, "AdverUrl"),
                    "AdverPhone", s(b, "AdverPhone"), "AdverImage", s(b, "AdverImage"), "Status", 1, "Count", 0, "Expense", cost,
                    "IsShowStopButton", true, "IsShowReStartButton", false));
            return "投放成功";
        });
        s.on("/api/shinyworld/shinylist", r -> {
            JsonObject u = r.me();
            return r.page(s.where("shinies", x -> own(x, u) && i(x, "Status") == r.i("Status")));
        });
        s.on("/api/shinyworld/shinyinfo", r -> s.own("shinies", r.i("Id"), r.me()));
        s.on("/api/shinyworld/restartshiny", r -> {
            JsonObject x = s.own("shinies", r.i("Id"), r.me());
            if (r.i("State") != 2 && r.i("State") != 6) throw fail("状态错误");
            x.addProperty("Status", r.i("State"));
            x.addProperty("IsShowStopButton", r.i("State") == 2);
            x.addProperty("IsShowReStartButton", r.i("State") == 6);
            return "操作成功";
        });
        s.on("/api/shinyworld/deleteshiny", r -> {
            s.del("shinies", r.me(), r.q("Id"));
            return "删除成功";
        });
        s.on("/api/shinyworld/ishaveshiny", r -> {
            JsonObject u = r.me();
            return s.first("shinies", x -> own(x, u)) != null;
        });
        s.on("/api/shinyworld/gettotalcost", r -> {
            JsonObject u = r.me();
            return s.where("shinies", x -> own(x, u)).stream().mapToDouble(x -> d(x, "Expense")).sum();
        });

        s.on("/api/mybill/getyebamount", r -> {
            JsonObject u = r.me();
            return o("Totalsum", d(u, "_bal"), "Day", i(u, "DaysRemaining"), "Payment", d(records(s, r, "consumes", "Money", "CreateTime"), "num"),
                    "Recharge", d(records(s, r, "recharges", "Money", "CreateTime"), "num"));
        });
        s.on("/aliorwechatpay/wechatoralipay", r -> {
            JsonObject u = r.me();
            boolean member = i(r.b, "type") == 2;
            double m = d(r.b, "payMoney");
            if (member && i(u, "MembershipType") == 3) throw fail("您已是永久会员");
            if (member && m != d(s.cfg, "OneYearMoney") && m != d(s.cfg, "PerpetualMoney")) throw fail("会员价格有误");
            return s.order(u, member ? "member" : "recharge", 0, m, i(r.b, "payType"), member ? "购买会员" : "余额充值");
        });
        s.on("/api/mybill/withdraw", r -> {
            JsonObject u = r.me();
            double a = d(r.b, "Amount");
            int m = i(r.b, "Mode");
            String k = m == 1 ? "_wx" : "_ali";
            if (a <= 0) throw fail("请输入提现金额");
            if (a > d(u, "_bal")) throw fail("余额不足");
            if (m != 1 && m != 2) throw fail("请选择提现方式");
            if (!u.has(k)) throw fail(m == 1 ? "请先绑定微信" : "请先绑定支付宝");
            s.bal(u, -a);
            s.add("withdraws", o("UserId", i(u, "Id"), "Amount", a, "Mode", m, "WithdrawalsAccount", s(u, k + "Nick"), "OrderNo", "TX" + (++s.nextId),
                    "State", 1, "ReasonsRefusal", ""));
            return "提现申请已提交";
        });
        s.on("/api/mybill/consumerecord", r -> records(s, r, "consumes", "Money", "CreateTime"));
        s.on("/api/mybill/getrechargerecord", r -> records(s, r, "recharges", "Money", "CreateTime"));
        s.on("/api/mybill/getwithdrawrecord", r -> records(s, r, "withdraws", "Amount", "CreateTime"));
        s.on("/api/mybill/returnsmodel", r -> records(s, r, "refunds", "ReturnsMoney", "CreatedTime"));

        s.on("/api/enterprise/list", r -> r.page(s.where("companies", x -> s(x, "Title").contains(r.q("keyword")))).stream()
                .map(x -> company(s, x)).collect(Collectors.toList()));
        s.on("/api/enterprise/NewEnterprises", r -> {
            JsonObject u = r.me();
            String n = r.q("EnterpriseName").trim();
            if (n.isEmpty()) throw fail("请输入企业名称");
            if (i(u, "EnterpriseId") != 0) throw fail("您已加入企业");
            if (s.first("companies", x -> s(x, "Title").equals(n)) != null) throw fail("该企业已存在");
            JsonObject c = s.add("companies", o("Title", n, "FounderId", i(u, "Id"), "ImgUrl", "", "IsDelete", false, "TotalHits", 0, "TotalScore", 0));
            join(u, i(c, "Id"), 1);
            s.t("applies").removeIf(x -> i(x, "UserInfoId") == i(u, "Id"));
            return company(s, c);
        });
        s.on("/api/enterprise/EnterprisesApplyJoining", r -> {
            JsonObject u = r.me(), c = s.get("companies", r.i("EnterpriseId"));
            if (i(u, "EnterpriseId") != 0) throw fail("您已加入企业");
            s.t("applies").removeIf(x -> i(x, "UserInfoId") == i(u, "Id"));
            s.add("applies", o("EnterpriseId", i(c, "Id"), "UserInfoId", i(u, "Id"), "Name", s(u, "Name"), "HeadPortrait", s(u, "HeadPortrait"),
                    "State", 0, "IsDelete", false));
            u.addProperty("CompanyApplicationStatus", 2);
            return null;
        });
        s.on("/api/enterprise/GetEnterpriseApplicationList", r -> {
            int cid = founder(r.me());
            return s.where("applies", x -> i(x, "EnterpriseId") == cid && i(x, "State") == 0);
        });
        s.on("/api/enterprise/AcceptanceRejectionApplications", r -> {
            JsonObject a = s.get("applies", r.i("EnterpriseApplicationId")), p = s.get("users", i(a, "UserInfoId"));
            if (founder(r.me()) != i(a, "EnterpriseId") || i(a, "State") != 0) throw fail("申请不存在");
            if (r.i("State") == 1) {
                if (i(p, "EnterpriseId") != 0) throw fail("该用户已加入其他企业");
                join(p, i(a, "EnterpriseId"), 0);
            } else if (r.i("State") == 2) p.addProperty("CompanyApplicationStatus", 3);
            else throw fail("状态错误");
            a.addProperty("State", r.i("State"));
            return "操作成功";
        });
        s.on("/api/enterprise/DelStaff", r -> {
            JsonObject u = r.me(), p = s.get("users", r.i("UserInfoId"));
            if (p == u || i(p, "EnterpriseId") != founder(u)) throw fail("无法移除该成员");
            join(p, 0, 0);
            return "移除成功";
        });
        s.on("/api/enterprise/GetStaffList", r -> r.page(members(s, r.i("EnterpriseId"))).stream()
                .map(x -> pick(x, "Id", "Name", "HeadPortrait")).collect(Collectors.toList()));
        s.on("/api/enterprise/GetColleagueList", r -> {
            JsonObject u = r.me();
            return r.page(members(s, i(u, "EnterpriseId")).stream().filter(x -> x != u && s(x, "Name").contains(r.q("keyword")))
                    .map(x -> pick(x, "Id", "Name", "HeadPortrait")).collect(Collectors.toList()));
        });
        s.on("/api/enterprise/CancellationLeaveEnterprises", r -> {
            JsonObject u = r.me();
            int cid = i(u, "EnterpriseId");
            if (cid == 0) throw fail("您未加入企业");
            if (i(u, "IsFounder") == 1) {
                members(s, cid).forEach(x -> join(x, 0, 0));
                for (JsonObject a : s.where("applies", x -> i(x, "EnterpriseId") == cid)) {
                    JsonObject p = s.byId("users", i(a, "UserInfoId"));
                    if (p != null && i(p, "CompanyApplicationStatus") == 2) p.addProperty("CompanyApplicationStatus", 1);
                    s.t("applies").remove(a);
                }
                s.t("companies").remove(s.byId("companies", cid));
            } else join(u, 0, 0);
            return null;
        });
        s.on("/api/enterprise/GetEmployeeAdverEach", r -> {
            JsonObject u = r.me();
            int cid = i(u, "EnterpriseId");
            List<JsonObject> ms = members(s, cid);
            return o("EnterpriseId", cid, "EnterpriseName", s(s.byId("companies", cid), "Title"), "TotalNumberEmployees", ms.size(),
                    "TotalExposure", ms.stream().mapToInt(x -> Content.exposure(s, x)).sum(),
                    "AdverEachOtherViewCount", ms.stream().mapToInt(x -> Content.advertViews(s, x)).sum(), "IsCreator", i(u, "IsFounder"),
                    "IsHaveAuditUser", i(u, "IsFounder") == 1 && s.first("applies", x -> i(x, "EnterpriseId") == cid && i(x, "State") == 0) != null);
        });
        s.on("/api/enterprise/GetEmployeeRanking", r -> {
            int cid = i(r.me(), "EnterpriseId");
            String month = now().substring(0, 7);
            List<JsonObject> l = members(s, r.i("EnterpriseId") == cid ? cid : 0).stream().map(m -> o("UserId", i(m, "Id"), "Name", s(m, "Name"), "HeadPortrait",
                    s(m, "HeadPortrait"), "Count", s.where("shares", x -> own(x, m) && i(x, "Type") == r.i("type")
                            && (r.i("IsGeneralList") == 1 || s(x, "CreateTime").startsWith(month))).size())).collect(Collectors.toList());
            l.sort(Comparator.comparingInt(x -> -i(x, "Count")));
            return r.page(l);
        });

        s.on("/api/systemnumber/get", r -> s(s.cfg.getAsJsonObject("Texts"), r.q("key")));
        s.on("/api/systemsetting/getcontactus", r -> s.cfg.get("Contact"));
        s.on("/api/systemsetting/questionstype", r -> r.page(s.t("faqTypes")));
        s.on("/api/systemsetting/questions", r -> r.page(s.where("faqs", x -> i(x, "TypeId") == r.i("typeId"))));
        s.on("/api/systemsetting/getvideolist", r -> r.page(s.where("teachVideos", x -> r.i("type") == 0 || i(x, "TypeName") == r.i("type"))));
        s.on("/api/industry/list", r -> r.page(s.t("industries")));
        s.on("/api/systemsetting/getnewslist", r -> r.page(messages(s, r.me())));
        s.on("/api/systemsetting/getnewsinfo", r -> {
            JsonObject u = r.me(), m = s.get("messages", r.i("Id"));
            if (i(m, "UserId") != 0 && !own(m, u)) throw fail("消息不存在");
            s.reads.add(i(u, "Id") + ":" + i(m, "Id"));
            return message(s, u, m);
        });
        s.on("/api/systemsetting/getunreadnum", r -> {
            JsonObject u = r.user() != null ? r.user() : s.byId("users", r.i("userId"));
            return u == null ? 0 : (int) messages(s, u).stream().filter(m -> i(m, "IsRead") == 0).count();
        });
        s.on("/api/systemsetting/addfeedback", r -> {
            JsonObject u = r.me();
            if (s(r.b, "content").trim().isEmpty()) throw fail("请输入反馈内容");
            s.add("feedbacks", o("UserId", i(u, "Id"), "Type", s(r.b, "type"), "Content", s(r.b, "content"), "ImgUrl", s(r.b, "imgUrl")));
            return "提交成功";
        });
        s.on("/api/report/add", r -> {
            if (s(r.b, "reason").isEmpty()) throw fail("请选择举报类型");
            if (s(r.b, "content").trim().isEmpty()) throw fail("请填写举报内容");
            s.add("reports", caps(r.b)).addProperty("UserId", i(r.user(), "Id"));
            return "提交成功";
        });
    }
}

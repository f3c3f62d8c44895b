package api;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static api.ApiStub.*;

/**
 * Stand-in for the app's server: accounts, profile, channels, uploads and payout accounts.
 */
final class Accounts {
    static final String[] PF = {"", "wbId", "qqId", "Openid"};

    static String pf(int type) {
        if (type < 1 || type > 3) throw fail("不支持的登录方式");
        return PF[type];
    }

    static JsonObject inviter(ApiStub s, String code) {
        JsonObject v = code.trim().isEmpty() ? null : s.first("users", x -> s(x, "RecommendationCode").equalsIgnoreCase(code.trim()));
        if (v == null && !code.trim().isEmpty()) throw fail("邀请码不存在");
        return v;
    }

    static JsonObject create(ApiStub s, String phone, JsonObject inv) {
        JsonObject u = s.newUser(phone);
        if (inv != null) {
            u.addProperty("UserRecommenderId", i(inv, "Id"));
            u.addProperty("UserRecommenderPhone", s(inv, "Phone"));
            inv.addProperty("RecommendedNumber", i(inv, "RecommendedNumber") + 1);
        }
        return u;
    }

    static List<JsonObject> channels(ApiStub s, JsonObject u, int ty) {
        String ids = u == null ? "" : s(u, "_ch" + ty);
        List<JsonObject> l = s.where("channels", x -> i(x, "Type") == ty && (ids.isEmpty() ? i(x, "IsRecommend") == 1 : i(x, "IsCanMove") == 0));
        if (!ids.isEmpty()) for (String id : ids.split(",")) {
            JsonObject c = s.byId("channels", Integer.parseInt(id.trim()));
            if (c != null && i(c, "Type") == ty && i(c, "IsCanMove") == 1) l.add(c);
        }
        return l;
    }

    static void routes(ApiStub s) {
        s.on("/api/phonemessage/SendPhoneMessage", r -> {
            if (!r.q("phone").matches("1\\d{10}")) throw fail("请输入正确的手机号");
            s.sms(r.q("phone"));
            return "验证码已发送";
        });
        s.on("/api/loginuser/RegisterUser", r -> {
            if (s.byPhone(r.q("phone")) != null) throw fail("该手机号已注册");
            if (pw(r.q("pwd")).length() < 6) throw fail("密码至少6位");
            JsonObject inv = inviter(s, r.q("InviteCode"));
            s.code(r);
            JsonObject u = create(s, r.q("phone"), inv);
            u.addProperty("_pwd", pw(r.q("pwd")));
            return s.auth(u);
        });
        s.on("/api/loginuser/LoginUser", r -> {
            JsonObject u = s.byPhone(r.q("phone"));
            if (u == null || !s(u, "_pwd").equals(pw(r.q("pwd")))) throw fail("手机号或密码错误");
            return s.auth(u);
        });
        s.on("/api/loginuser/ThirdPartyLogin", r -> {
            String k = pf(r.i("type")), id = r.q("Id");
            JsonObject u = id.isEmpty() ? null : s.first("users", x -> s(x, k).equals(id));
            return u == null ? null : s.auth(u);
        });
        s.on("/api/loginuser/BindPhone", r -> {
            String k = pf(r.i("type"));
            if (r.q("id").isEmpty()) throw fail("缺少第三方账号");
            JsonObject u = s.byPhone(r.q("phone")), inv = u == null ? inviter(s, r.q("InviteCode")) : null;
            s.code(r);
            if (u == null) {
                u = create(s, r.q("phone"), inv);
                if (!r.q("wechatnick").isEmpty()) u.addProperty("Name", r.q("wechatnick"));
            }
            u.addProperty(k, r.q("id"));
            return s.auth(u);
        });
        s.on("/api/loginuser/retrievepwd", r -> {
            JsonObject u = s.byPhone(r.q("phone"));
            if (u == null) throw fail("该手机号未注册");
            if (pw(r.q("newpwd")).length() < 6) throw fail("密码至少6位");
            s.code(r);
            u.addProperty("_pwd", pw(r.q("newpwd")));
            return "密码重置成功";
        });
        s.on("/api/userpwd/editpwd", r -> {
            JsonObject u = r.me();
            if (!s(u, "_pwd").equals(pw(r.q("oldpwd")))) throw fail("原密码错误");
            if (pw(r.q("newpwd")).length() < 6) throw fail("密码至少6位");
            u.addProperty("_pwd", pw(r.q("newpwd")));
            s.tokens.values().removeIf(v -> v == i(u, "Id"));
            return "修改成功";
        });
        s.on("/api/loginuser/addnewusersharerecords", r -> "");
        s.on("/api/userinfo/getinfo", r -> s.userOut(r.me()));
        s.on("/api/userinfo/userupgrade", r -> {
            JsonObject u = r.me();
            return o("UserLevel", i(u, "MembershipType"), "RestDay", i(u, "DaysRemaining"), "OneYearMoney", d(s.cfg, "OneYearMoney"),
                    "PerpetualMoney", d(s.cfg, "PerpetualMoney"));
        });
        s.on("/api/userinfo/upuserinfo", r -> {
            JsonObject u = r.me(), b = caps(r.b);
            if (b.has("Name") && s(b, "Name").trim().isEmpty()) throw fail("请输入姓名");
            if (i(b, "IndustryId") != 0) s.get("industries", i(b, "IndustryId"));
            for (String k : Arrays.asList("HeadPortrait", "Name", "IndustryId", "Province", "City", "District", "Address", "HomePageLinks"))
                if (b.has(k)) u.add(k, b.get(k));
            return null;
        });
        s.on("/api/userinfo/upusername", r -> {
            JsonObject u = r.me();
            if (s(r.b, "name").trim().isEmpty()) throw fail("请输入姓名");
            u.addProperty("Name", s(r.b, "name").trim());
            return null;
        });
        s.on("/api/loginuser/locationuser", r -> {
            JsonObject u = r.me();
            for (String k : Arrays.asList("Province", "City", "District")) u.addProperty(k, r.q(k.toLowerCase()));
            return "";
        });
        H up = r -> {
            if (r.up.isEmpty()) throw fail("请选择文件");
            return r.up;
        };
        s.on("/upload/upimage", up);
        s.on("/upload/uservideo", up);
        s.on("/api/channel/getuserchannels", r -> {
            s.channelTypes.put(r.auth, r.i("type"));
            return channels(s, r.user(), r.i("type"));
        });
        s.on("/api/channel/list", r -> {
            int type = s.channelTypes.getOrDefault(r.auth, 1);
            List<JsonObject> mine = channels(s, r.user(), type);
            return s.where("channels", x -> i(x, "Type") == type && !mine.contains(x));
        });
        s.on("/api/channel/setuserchannels", r -> {
            JsonObject u = r.me();
            List<String> ids = new ArrayList<>();
            int ty = 0;
            for (String id : r.q("channelstring").split(",")) {
                JsonObject c = id.trim().isEmpty() ? null : s.get("channels", Integer.parseInt(id.trim()));
                if (c != null) {
                    ty = i(c, "Type");
                    ids.add(id.trim());
                }
            }
            if (ty == 0) throw fail("请选择频道");
            u.addProperty("_ch" + ty, String.join(",", ids));
            return "修改成功";
        });
        s.on("/api/userpwd/editwechatnickOrId", r -> {
            JsonObject u = r.me();
            if (r.q("openId").isEmpty()) throw fail("微信授权失败");
            u.addProperty("_wx", r.q("openId"));
            u.addProperty("_wxNick", r.q("wechatNick"));
            return "绑定成功";
        });
        s.on("/api/userpwd/cancelauthor", r -> {
            JsonObject u = r.me();
            String k = r.i("type") == 1 ? "_wx" : "_ali";
            u.remove(k);
            u.remove(k + "Nick");
            return "解绑成功";
        });
        s.on("/api/userpwd/GetNickNameIsAuthor", r -> {
            JsonObject u = r.me();
            return o("WechatAuthor", u.has("_wx"), "AliAuthor", u.has("_ali"), "WechatNick", s(u, "_wxNick"), "AliNick", s(u, "_aliNick"));
        });
        s.on("/api/userpwd/AliAuthor", r -> "apiname=com.alipay.account.auth&app_id=stub&target_id=" + i(r.me(), "Id"));
        s.on("/api/userpwd/aliauth", r -> {
            JsonObject u = r.me();
            if (r.q("auth_code").isEmpty()) throw fail("支付宝授权失败");
            u.addProperty("_ali", "ali" + r.q("auth_code"));
            u.addProperty("_aliNick", "支付宝用户" + s(u, "Phone").replaceAll(".*(.{4})$", "$1"));
            return o("AliId", s(u, "_ali"), "AliNick", s(u, "_aliNick"));
        });
        s.on("/api/invitefriends/getinvitefriendslist", r -> {
            JsonObject u = r.me();
            List<JsonObject> l = s.where("users", x -> i(x, "UserRecommenderId") == i(u, "Id")).stream().map(x -> {
                List<JsonObject> os = s.where("orders", y -> own(y, x) && y.get("Paid").getAsBoolean());
                return o("Name", s(x, "Name"), "PayTime", os.isEmpty() ? "" : s(os.get(0), "PayTime"), "PayMoney", os.stream().mapToDouble(y -> d(y, "Money")).sum());
            }).collect(Collectors.toList());
            return o("num", l.stream().mapToDouble(x -> d(x, "PayMoney")).sum(), "data", r.page(l));
        });
    }
}

package api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static api.ApiStub.*;

/**
 * Stand-in for the app's server: articles, videos, banners, sharing, shared copies with adverts, the user's adverts.
 */
final class Content {
    static String table(int type) {
        return type % 2 == 1 ? "infos" : "videos";
    }

    static boolean inChannel(ApiStub s, JsonObject x, int ch) {
        return ch == 0 || i(x, "ChannelId") == ch || i(s.byId("channels", ch), "All") == 1;
    }

    static List<JsonObject> feed(ApiStub s, ApiStub.Req r, List<JsonObject> l, JsonObject u, int kind) {
        String f = r.q("orderfield"), k = f.equals("2") ? "ViewCount" : f.equals("4") ? "ShareCount" : "IsTop";
        l.sort(Comparator.comparingInt(x -> -i(x, k)));
        return r.page(l).stream().map(x -> {
            JsonObject c = pub(x);
            c.addProperty("IsViewed", did(s, u, kind + 2, i(x, "Id")));
            c.addProperty("IsShared", did(s, u, kind, i(x, "Id")));
            return c;
        }).collect(Collectors.toList());
    }

    static boolean did(ApiStub s, JsonObject u, int type, int id) {
        return s.first("shares", x -> own(x, u) && i(x, "Type") == type && i(x, "ContentId") == id) != null;
    }

    static JsonArray ads(ApiStub s, JsonObject u, int type) {
        JsonArray a = new JsonArray();
        for (JsonObject x : s.where("adverts", y -> own(y, u) && i(y, "Type") == type)) {
            JsonObject c = pub(x);
            c.addProperty("Type", i(x, "DesignType"));
            a.add(c);
        }
        return a;
    }

    static JsonObject copy(ApiStub s, JsonObject u, int type, int id) {
        return s.first("inserts", x -> own(x, u) && i(x, "Type") == type && i(x, "DirectId") == id);
    }

    static String link(JsonObject x) {
        return !s(x, "OrginUrl").isEmpty() ? s(x, "OrginUrl") : x.has("InformationUrl") ? s(x, "InformationUrl") : s(x, "LinkUrl");
    }

    static int exposure(ApiStub s, JsonObject u) {
        return sum(s.where("inserts", x -> own(x, u)), "ViewCount");
    }

    static int advertViews(ApiStub s, JsonObject u) {
        return sum(s.where("adverts", x -> own(x, u)), "ViewCount");
    }

    static void saveAdvert(ApiStub s, JsonObject u, JsonObject a) {
        if ((s(a, "LinkUrl") + s(a, "Title") + s(a, "Phone") + s(a, "DirectUrl") + s(a, "ExtraUrl")).isEmpty()) return;
        JsonObject in = i(a, "IndustryId") == 0 ? null : s.get("industries", i(a, "IndustryId"));
        a.addProperty("IndustryName", s(in, "Title"));
        a.addProperty("UserId", i(u, "Id"));
        if (i(a, "Id") != 0) {
            JsonObject x = s.own("adverts", i(a, "Id"), u);
            a.entrySet().forEach(e -> x.add(e.getKey(), e.getValue()));
        } else {
            a.remove("Id");
            s.add("adverts", def(a, "Type", 1, "DesignType", 1, "Status", 1, "ViewCount", 0, "IsDelete", 0, "IsSpread", 0, "ForbiddenReason", "",
                    "Province", "", "City", "", "District", "", "LinkUrl", "", "DirectUrl", "", "Phone", "", "ExtraUrl", "", "Title", ""));
        }
    }

    static void routes(ApiStub s) {
        s.on("/api/information/list", r -> {
            JsonObject u = r.i("isuser") == 1 ? r.me() : r.user();
            int st = r.i("status"), ch = r.i("channelid");
            return feed(s, r, s.where("infos", x -> s(x, "Title").contains(r.q("content")) && (r.i("isuser") == 1
                    ? own(x, u) && (st < 0 || i(x, "Status") == st) : i(x, "Status") == 1 && inChannel(s, x, ch))), u, 1);
        });
        s.on("/api/video/list", r -> {
            int ch = r.i("channelid");
            return feed(s, r, s.where("videos", x -> s(x, "Title").contains(r.q("title")) && i(x, "Status") == 1 && inChannel(s, x, ch)), r.user(), 2);
        });
        s.on("/api/information/del", r -> {
            s.del("infos", r.me(), r.q("ids"));
            return "删除成功";
        });
        s.on("/api/information/add", r -> {
            JsonObject u = r.me();
            String url = s(r.b, "OrginUrl").trim();
            if (!url.matches("https?://\\S+")) throw fail("请粘贴正确的链接");
            JsonObject a = s.add("infos", o("UserId", i(u, "Id"), "OrginUrl", url, "Title", s(r.b, "Title").isEmpty() ? url : s(r.b, "Title"),
                    "IsPaste", 1, "Status", 0, "InformationUrl", url, "Describe", url));
            s.info(a);
            return o("Id", i(a, "Id"), "Title", s(a, "Title"), "OrginUrl", url);
        });
        s.on("/api/information/getinfo", r -> {
            JsonObject c = pub(s.get("infos", r.i("id"))), u = r.user();
            c.add("TopAdver", ads(s, u, 1));
            c.add("BottomAdver", ads(s, u, 1));
            return c;
        });
        s.on("/api/video/getinfo", r -> {
            JsonObject c = pub(s.get("videos", r.i("id"))), u = r.user(), sc = copy(s, u, 2, r.i("id"));
            c.add("BottomAdver", ads(s, u, 1));
            c.addProperty("ShareRecordId", i(sc, "Id"));
            return c;
        });
        s.on("/api/information/getcomment", r -> link(s.get("infos", r.i("id"))));
        s.on("/api/video/getcomment", r -> link(s.get("videos", r.i("id"))));
        s.on("/api/banner/list", r -> s.t("banners"));
        s.on("/api/sharerecord/ishaveadv", r -> {
            JsonObject u = r.me();
            return o("UserLevel", i(u, "MembershipType"), "IsHaveAdv", s.first("adverts", x -> own(x, u)) != null);
        });
        s.on("/api/sharerecord/isoverlimit", r -> {
            JsonObject u = r.me();
            String day = now().substring(0, 10);
            return s.where("shares", x -> own(x, u) && i(x, "Type") < 3 && s(x, "CreateTime").startsWith(day)).size() < i(s.cfg, "ShareLimit");
        });
        s.on("/api/sharerecord/add", r -> {
            JsonObject u = r.user();
            int ty = i(r.b, "type"), id = i(r.b, "contentId");
            if (ty < 1 || ty > 4) throw fail("类型错误");
            JsonObject x = s.get(table(ty), id);
            String k = ty > 2 ? "ViewCount" : "ShareCount";
            x.addProperty(k, i(x, k) + 1);
            s.add("shares", o("UserId", i(u, "Id"), "ContentId", id, "Type", ty, "ShareType", s(r.b, "shareType")));
            if (u != null && ty < 3) {
                String n = ty == 1 ? "InformationSharingNumber" : "VideoSharingNumber";
                u.addProperty(n, i(u, n) + 1);
                if (copy(s, u, ty, id) == null) s.add("inserts", o("UserId", i(u, "Id"), "Type", ty, "DirectId", id, "ViewCount", 0, "Contents", new JsonArray()));
            }
            return "";
        });
        s.on("/api/adverinsert/add", r -> {
            JsonObject u = r.me();
            int ty = i(r.b, "type"), id = i(r.b, "directId");
            s.get(table(ty), id);
            JsonArray cs = new JsonArray();
            for (JsonElement e : arr(r.b, "contents")) cs.add(caps(e.getAsJsonObject()));
            JsonObject old = copy(s, u, ty, id);
            s.t("inserts").remove(old);
            s.add("inserts", o("UserId", i(u, "Id"), "Type", ty, "DirectId", id, "InsertType", i(r.b, "insertType"), "AdverIds", s(r.b, "adverIds"),
                    "ViewCount", i(old, "ViewCount"), "Contents", cs));
            return "保存成功";
        });
        s.on("/api/adverinsert/list", r -> {
            JsonObject u = r.me();
            int ty = r.i("type");
            return r.page(s.where("inserts", x -> own(x, u) && i(x, "Type") == ty)).stream().map(x -> {
                JsonObject c = s.byId(table(ty), i(x, "DirectId"));
                return o("Id", i(x, "Id"), "Title", s(c, "Title"), "Cover", s(c, "Cover"), "CreateTime", s(x, "CreateTime"), "Images", arr(c, "images"),
                        "IsPaste", i(c, "IsPaste"), "StyleType", i(c, "StyleType"), "Url", ty == 1 ? s(c, "InformationUrl") : s(c, "LinkUrl"), "ViewCount", i(x, "ViewCount"));
            }).collect(Collectors.toList());
        });
        s.on("/api/adverinsert/del", r -> {
            s.del("inserts", r.me(), r.q("ids"));
            return "删除成功";
        });
        s.on("/api/adverinsert/delinfo", r -> {
            s.t("inserts").remove(copy(s, r.me(), r.i("type"), r.i("id")));
            return null;
        });
        s.on("/api/adverinsert/getinfo", r -> {
            JsonObject u = r.me(), x = s.own("inserts", r.i("id"), u), c = s.get(table(i(x, "Type")), i(x, "DirectId"));
            JsonArray cs = arr(x, "Contents").size() > 0 ? arr(x, "Contents") : arr(c, "Contents");
            return o("Id", i(x, "Id"), "IsPaste", i(c, "IsPaste"), "Title", s(c, "Title"), "MianZe", s(c, "Mianzeshengming"), "ViewCount", i(x, "ViewCount"),
                    "OrginUrl", s(c, "OrginUrl"), "CreateTime", s(x, "CreateTime"), "InformationUrl", s(c, "InformationUrl"), "VideoLinkUrl", s(c, "LinkUrl"),
                    "VideoPasteUrl", s(c, "VideoUrl").isEmpty() ? s(c, "OrginUrl") : s(c, "VideoUrl"), "VideoCreateTime", s(c, "CreateTime"),
                    "TopAdver", ads(s, u, 1), "Contents", cs, "BottomAdver", ads(s, u, 1));
        });
        s.on("/api/userinfo/GetUserAdverEach", r -> o("TotalExposure", exposure(s, r.me()), "AdverEachOtherViewCount", advertViews(s, r.me())));
        s.on("/api/advereachother/save", r -> {
            JsonObject u = r.me();
            JsonArray l = r.b.has("dto") ? arr(r.b, "dto") : new JsonArray();
            if (!r.b.has("dto")) l.add(r.b);
            JsonArray ids = new JsonArray();
            for (JsonElement e : l) ids.add(i(e.getAsJsonObject(), "id"));
            // a dto list is the whole set of its type: saved adverts it leaves out are dropped
            if (r.b.has("dto")) for (JsonElement e : l)
                s.t("adverts").removeIf(x -> own(x, u) && i(x, "Type") == i(e.getAsJsonObject(), "type") && !ids.contains(G.toJsonTree(i(x, "Id"))));
            for (JsonElement e : l) saveAdvert(s, u, caps(e.getAsJsonObject()));
            return "保存成功";
        });
        s.on("/api/advereachother/getinfo", r -> {
            JsonObject u = r.me();
            return s.where("adverts", x -> own(x, u) && i(x, "Type") == r.i("type"));
        });
        s.on("/api/advereachother/del", r -> {
            s.del("adverts", r.me(), r.q("id"));
            return "删除成功";
        });
        s.on("/api/advertisement/listotheruser", r -> {
            JsonObject u = r.me(), o = s.get("users", r.i("userid"));
            if (i(u, "EnterpriseId") == 0 || i(u, "EnterpriseId") != i(o, "EnterpriseId")) throw fail("只能查看同事的广告");
            return s.where("adverts", x -> own(x, o) && i(x, "Type") == r.i("type"));
        });
    }
}

/*
 * Backend stand-in (see Backend), live endpoints: room numbers, starting/ending a live and the host's reports,
 * the live lists (newest, hot, followed, search), topics, password and paid rooms, playback history, likes,
 * room members, fan rankings, and the coin spending in a room: gifts, red bags and barrage.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Backend.Route;
import backend.Store.Live;
import backend.Store.User;

import static backend.Backend.ERR;
import static backend.Backend.imageUrl;
import static backend.Backend.now;
import static backend.Backend.obj;
import static backend.Backend.str;

class LiveHandlers {

    static void register(Map<String, Route> m) {
        m.put("live/get_room_id", r -> {
            r.user();
            return obj("room_id", newRoomNum());
        });

        m.put("live/start", r -> {
            User u = r.user();
            JsonObject j = r.json == null ? new JsonObject() : r.json;
            for (Live old : Store.lives.values()) if (old.hostMid == u.mid) old.living = false;
            Live l = new Live();
            l.id = Store.id();
            l.hostMid = u.mid;
            l.roomNum = (int) num(j, "room_num");
            if (l.roomNum <= 0) l.roomNum = newRoomNum();
            l.chatRoomId = text(j, "room_id").isEmpty() ? str(l.roomNum) : text(j, "room_id");
            l.title = text(j, "title");
            l.cover = Backend.imageKey(text(j, "cover"));
            l.coverId = text(j, "cover_id");
            l.topicId = text(j, "topic_id");
            l.type = Math.max(1, (int) num(j, "live_type"));
            l.secretKey = text(j, "secret_key");
            l.unitPrice = (int) num(j, "unit_price");
            l.desc = text(j, "desc");
            JsonObject lbs = j.has("lbs") && j.get("lbs").isJsonObject() ? j.getAsJsonObject("lbs") : new JsonObject();
            l.city = text(lbs, "city");
            l.lon = num(lbs, "longitude");
            l.lat = num(lbs, "latitude");
            l.createTime = now();
            Store.lives.put(l.id, l);
            r.msg = "开播成功";
            return obj("id", l.id);
        });

        m.put("live/newlive", r -> r.page(lives(r, r.param("condition"), false)));
        m.put("live/hot", r -> r.page(lives(r, r.param("condition"), true)));

        m.put("feeds/myfeeds", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Live l : newestFirst()) if (l.living && u.follows.containsKey(l.hostMid)) out.add(Store.liveJson(l, u));
            return r.page(out);
        });

        m.put("live/search_by_key_words", r -> {
            String key = r.param("keyword").trim();
            boolean room = r.param("type").equals("room");
            List<Object> out = new ArrayList<>();
            for (Live l : newestFirst()) {
                User h = Store.users.get(l.hostMid);
                boolean hit = room ? str(l.roomNum).equals(key) || (!key.isEmpty() && l.title.contains(key))
                        : h.num.equals(key) || (!key.isEmpty() && h.nickname.contains(key));
                if (l.living && hit) out.add(Store.liveJson(l, r.me()));
            }
            return r.page(out);
        });

        m.put("live/topic", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] t : Store.topics) out.add(obj("id", t[0], "title", t[1]));
            return r.page(out);
        });

        m.put("live/check_key", r -> {
            User u = r.user();
            Live l = Store.live(r.param("live_id"));
            if (l.type == 2 && !l.secretKey.equals(r.param("secret_key"))) throw new Fail(ERR, "房间密码错误");
            l.viewers.add(u.mid);
            r.msg = "验证成功";
            return null;
        });

        m.put("reward/pay_live", r -> {
            User u = r.user();
            Live l = Store.live(text(r.json, "object_id"));
            if (l.hostMid != u.mid && l.unitPrice > 0 && !l.paid.contains(u.mid)) {
                Store.reward(u, Store.users.get(l.hostMid), l.id, l.unitPrice);
                l.paid.add(u.mid);
            }
            r.msg = "支付成功";
            return null;
        });

        m.put("live/have_publish", r -> {
            User owner = r.param("uid").isEmpty() ? r.user() : Store.existing(r.param("uid"));
            List<Object> out = new ArrayList<>();
            for (Live l : newestFirst()) {
                if (l.hostMid != owner.mid) continue;
                out.add(obj("id", l.id, "mid", owner.mid, "title", l.title, "cover", imageUrl(l.cover), "city", l.city,
                        "sex", owner.sex, "type", l.type, "status", l.living ? 1 : 0, "av_room_id", l.roomNum,
                        "watch_count", l.watch, "admire_count", l.admire, "unit_price", l.unitPrice,
                        "length", (int) l.timeSpan, "publish_url", l.records));
            }
            return r.page(out);
        });

        m.put("live/del_publish", r -> {
            Live l = mine(r, "live_id");
            if (l.living) throw new Fail(ERR, "直播中，不能删除");
            Store.lives.remove(l.id);
            r.msg = "删除成功";
            return null;
        });

        m.put("live/click_like", r -> {
            User u = r.user();
            User to = Store.existing(r.param("oid"));
            if (to == u) throw new Fail(ERR, "不能给自己点赞");
            String key = Store.likeKey(u, to);
            int given = Store.likesGiven.containsKey(key) ? Store.likesGiven.get(key) : 0;
            int n = Math.min(r.intParam("click_count", 0), Store.LIKE_MAX - given);
            if (n <= 0) throw new Fail(ERR, "每天点赞的次数不能超过" + Store.LIKE_MAX + "次！");
            Store.likesGiven.put(key, given + n);
            to.likes += n;
            return obj("total_count", str(to.likes), "current_count", str(given + n));
        });

        m.put("live/host_heartbeat", r -> {
            Live l = mine(r, "id");
            if (!l.living) throw new Fail(ERR, "直播已结束");
            counts(r, l);
            return null;
        });

        m.put("live/gotoend", r -> {
            Live l = mine(r, "id");
            counts(r, l);
            l.living = false;
            r.msg = "直播已结束";
            return null;
        });

        m.put("live/getputhstrem", r -> {
            Live l = mine(r, "live_id");
            l.streams.clear();
            for (String s : new String[]{r.param("rtmp_path"), r.param("flv_path")}) if (!s.isEmpty()) l.streams.add(s);
            return null;
        });

        m.put("live/put_publish_resource", r -> {
            Live l = mine(r, "live_id");
            if (r.param("resources_name").isEmpty()) throw new Fail(ERR, "资源名不能为空");
            l.records.add(r.param("resources_name"));
            return null;
        });

        m.put("live/group_member_info", r -> {
            Live room = null;
            for (Live l : newestFirst()) {
                boolean hit = str(l.roomNum).equals(r.param("group_id")) || l.chatRoomId.equals(r.param("group_id"));
                if (hit && (room == null || (l.living && !room.living))) room = l;
            }
            if (room == null) throw new Fail(ERR, "直播间不存在");
            List<Object> out = new ArrayList<>();
            out.add(Store.memberJson(Store.users.get(room.hostMid), r.me()));
            for (Integer mid : room.viewers) if (mid != room.hostMid) out.add(Store.memberJson(Store.users.get(mid), r.me()));
            return r.page(out);
        });

        m.put("live/get_fans_fever_ranking", r -> {
            User owner = r.param("uid").isEmpty() ? Store.users.get(Store.live(r.param("live_id")).hostMid) : Store.existing(r.param("uid"));
            boolean now = r.param("type").equals("now") && !r.param("live_id").isEmpty();
            Map<Integer, Integer> sums = new LinkedHashMap<>();
            for (Store.Gift g : Store.gifts) {
                if (g.to != owner.mid || (now && !r.param("live_id").equals(g.liveId))) continue;
                sums.put(g.from, (sums.containsKey(g.from) ? sums.get(g.from) : 0) + g.coins);
            }
            List<Map.Entry<Integer, Integer>> rank = new ArrayList<>(sums.entrySet());
            rank.sort((a, b) -> b.getValue() - a.getValue());
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : rank) {
                User f = Store.users.get(e.getKey());
                out.add(obj("mid", str(f.mid), "nickname", f.nickname, "user_face", imageUrl(f.face),
                        "coin_all", str(e.getValue()), "sex", f.sex.matches("\\d") ? Integer.parseInt(f.sex) : 0,
                        "isfollow", Store.follows(r.me(), f) ? 1 : 0));
            }
            return r.page(out);
        });

        m.put("reward/get_vgoods_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Object[] g : Store.goods) {
                int coins = (Integer) g[2];
                out.add(obj("vgoods_id", g[0], "vgoods_type", "1", "vgoods_name", g[1], "vgoods_img", "gift/" + g[0] + ".png",
                        "free_money", WalletHandlers.money(coins / (double) Store.RECHARGE_RATE), "free_coin", coins,
                        "expired_time", "0", "description", g[1], "status", 1, "create_time", "0"));
            }
            return out;
        });

        m.put("reward/create", r -> {
            User u = r.user();
            JsonObject j = r.json == null ? new JsonObject() : r.json;
            String target = text(j, "object_id");
            Live l = Store.lives.get(target);
            User to = l != null ? Store.users.get(l.hostMid) : Store.existing(target);
            if (to == u) throw new Fail(ERR, "不能给自己送礼物");
            int price = -1;
            for (Object[] g : Store.goods) if (g[0].equals(text(j, "vgoods_id"))) price = (Integer) g[2];
            if (price < 0) {
                JsonObject pay = j.has("pay_info") && j.get("pay_info").isJsonObject() ? j.getAsJsonObject("pay_info") : new JsonObject();
                price = (int) num(pay, "input_free_coin");
            }
            Store.reward(u, to, l == null ? null : l.id, price * Math.max(1, (int) num(j, "num")));
            r.msg = "赠送成功";
            return null;
        });

        m.put("redbagredis/send_red", r -> {
            User u = r.user();
            int total = r.intParam("total", 0), num = r.intParam("num", 0);
            if (total < 1 || num < 1) throw new Fail(ERR, "金额和个数不能为0");
            if (total < num) throw new Fail(ERR, "每个红包至少1" + Store.COIN_NAME);
            Store.pay(u, total);
            Store.RedBag b = new Store.RedBag();
            b.id = Store.id();
            b.from = u.mid;
            b.type = r.param("type");
            b.total = b.left = total;
            b.num = num;
            Store.redBags.put(b.id, b);
            r.msg = "红包已发出";
            return obj("bonus_id", b.id, "coin", total);
        });

        m.put("redbagredis/get_red", r -> {
            User u = r.user();
            Store.RedBag b = bag(r);
            if (b.got.containsKey(u.mid)) throw new Fail(1, "你已经领过这个红包了");
            int n = b.num - b.got.size();
            if (n <= 0) throw new Fail(1, "手慢了，红包派完了");
            int share;
            if (n == 1) share = b.left;
            else if (b.type.equals("2")) share = 1 + Store.RANDOM.nextInt(Math.max(1, Math.min(b.left - (n - 1), 2 * b.left / n)));
            else share = b.left / n;
            b.left -= share;
            b.got.put(u.mid, share);
            u.balance += share;
            r.msg = "恭喜发财  大吉大利";
            return obj("bonus_id", b.id, "coin", share);
        });

        m.put("redbagredis/get_red_list", r -> {
            Store.RedBag b = bag(r);
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : b.got.entrySet()) {
                User g = Store.users.get(e.getKey());
                out.add(obj("nickname", g.nickname, "user_face", imageUrl(g.face), "red_bag_coin", e.getValue()));
            }
            r.msg = "已领取" + b.got.size() + "/" + b.num + "个，共" + (b.total - b.left) + "/" + b.total + Store.COIN_NAME;
            return out;
        });

        m.put("live/buy_barrage", r -> {
            Store.pay(r.user(), Store.BARRAGE_PRICE);
            r.msg = "购买成功";
            return null;
        });
    }

    private static int newRoomNum() {
        int n;
        do {
            n = 100000 + Store.RANDOM.nextInt(900000);
        } while (!Store.roomNums.add(n));
        return n;
    }

    private static List<Live> newestFirst() {
        List<Live> all = new ArrayList<>(Store.lives.values());
        Collections.reverse(all);
        return all;
    }

    /** Lives on air, of one city when given ("0" or nothing: all), newest first or (hot) most watched first. */
    private static List<Object> lives(Req r, String city, boolean hot) {
        List<Live> on = new ArrayList<>();
        boolean all = city.isEmpty() || city.equals("0");
        for (Live l : newestFirst()) if (l.living && (all || l.city.contains(city))) on.add(l);
        if (hot) on.sort((a, b) -> (b.watch + b.tickets) - (a.watch + a.tickets));
        List<Object> out = new ArrayList<>();
        for (Live l : on) out.add(Store.liveJson(l, r.me()));
        return out;
    }

    /** The live named by param {@code key}, which must be the caller's own. */
    private static Live mine(Req r, String key) {
        User u = r.user();
        Live l = Store.live(r.param(key));
        if (l.hostMid != u.mid) throw new Fail(ERR, "不是你的直播");
        return l;
    }

    private static void counts(Req r, Live l) {
        l.online = r.intParam("onlineCount", l.online);
        l.watch = r.intParam("watchCount", l.watch);
        l.admire = r.intParam("admireCount", l.admire);
        l.timeSpan = r.intParam("timeSpan", (int) l.timeSpan);
    }

    private static Store.RedBag bag(Req r) {
        Store.RedBag b = Store.redBags.get(r.param("bonus_id"));
        if (b == null) throw new Fail(ERR, "红包不存在");
        return b;
    }

    private static String text(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static double num(JsonObject j, String k) {
        try {
            return Double.parseDouble(text(j, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

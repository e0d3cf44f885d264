/*
 * In-memory store of the backend stand-in (see Backend): users, sessions, SMS codes, lives, gifts, red bags,
 * orders, withdrawals, OSS objects; the seeded reference rows (topics, gift catalogue, recharge tiers); and the
 * builders of the JSON rows the app's entities read (UserEntity, MemberEntity, LiveEntity, RelationInfo, ...).
 * All access happens under the Store.class lock.
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static backend.Backend.imageUrl;
import static backend.Backend.obj;
import static backend.Backend.str;

class Store {

    static class User {
        int mid;
        String num, phone = "", password = "", nickname, face = "", sex = "0", signature = "", age = "",
                province = "", city = "", emotion = "0", state = "0", msgLimit = "0", allowSys = "1", qq = "",
                weixin = "", usersig = "", bank = "", cardCode = "", trueName = "", boxAddress = "";
        int boxStatus, balance, ticket, giveCoin, likes;
        final Map<Integer, Long> follows = new LinkedHashMap<>(); // mid I follow -> since
        final Map<Integer, Long> blacklist = new LinkedHashMap<>();
    }

    static class Live {
        String id, chatRoomId, title, cover, coverId, topicId, secretKey, desc, city;
        int hostMid, roomNum, type, unitPrice, watch, admire, online, tickets;
        double lon, lat;
        long createTime, timeSpan;
        boolean living = true;
        final List<String> streams = new ArrayList<>(), records = new ArrayList<>();
        final Set<Integer> viewers = new HashSet<>(), paid = new HashSet<>();
    }

    static class Code {
        String code, type;
        long expires;
    }

    static class Gift {
        int from, to, coins;
        String liveId;
    }

    static class RedBag {
        String id, type;
        int from, total, num, left;
        final Map<Integer, Integer> got = new LinkedHashMap<>();
    }

    static class Order {
        String id, payType;
        int mid, coin;
        String money;
        boolean paid;
        long created, paidTime;
    }

    static class Withdraw {
        String id, money, status = "0", bank, cardCode, trueName;
        int mid, ticket;
        long time;
    }

    static final Random RANDOM = new Random();
    static final Map<Integer, User> users = new LinkedHashMap<>();
    static final Map<String, Integer> sessions = new HashMap<>();
    static final Map<String, Code> codes = new HashMap<>(); // phone -> last code
    static final Map<String, Live> lives = new LinkedHashMap<>();
    static final Set<Integer> roomNums = new HashSet<>();
    static final List<Gift> gifts = new ArrayList<>();
    static final Map<String, RedBag> redBags = new HashMap<>();
    static final Map<String, Order> orders = new LinkedHashMap<>();
    static final Map<String, Withdraw> withdrawals = new LinkedHashMap<>();
    static final Map<String, Integer> likesGiven = new HashMap<>(); // "from:to:day" -> count
    static final List<String[]> reports = new ArrayList<>(), audits = new ArrayList<>();
    static final Map<String, String[]> images = new HashMap<>(); // image_id -> {mid, type, key}
    static final Map<String, String> wxTokens = new HashMap<>(); // access_token -> openid
    static final Map<String, byte[]> objects = new HashMap<>(); // "bucket/key" -> bytes
    static final Map<String, String> objectTypes = new HashMap<>();
    static final List<String[]> topics = new ArrayList<>();   // {id, title}
    static final List<Object[]> goods = new ArrayList<>();    // {id, name, coins}
    static final List<int[]> tiers = new ArrayList<>();       // {money, coin, extra}
    static int nextId = 1;

    static final int RECHARGE_RATE = 10, EXTRACT_RATE = 10, BARRAGE_PRICE = 1, LIKE_MAX = 20;
    static final String COIN_NAME = "币", TICKET_NAME = "星票";

    static void seed() {
        String[] t = {"颜值", "才艺", "户外", "游戏", "聊天"};
        for (int i = 0; i < t.length; i++) topics.add(new String[]{String.valueOf(i + 1), t[i]});
        Object[][] g = {{"玫瑰", 1}, {"掌声", 5}, {"棒棒糖", 10}, {"跑车", 100}, {"游艇", 500}, {"火箭", 1000}};
        for (int i = 0; i < g.length; i++) goods.add(new Object[]{String.valueOf(i + 1), g[i][0], g[i][1]});
        goods.add(new Object[]{"32", "红包", 0}); // the panel hands an id with "32" to the red-packet page; the amount is chosen there
        tiers.add(new int[]{6, 60, 0});
        tiers.add(new int[]{30, 300, 10});
        tiers.add(new int[]{98, 980, 50});
        tiers.add(new int[]{298, 2980, 200});
    }

    static String id() {
        return String.valueOf(nextId++);
    }

    static User newUser() {
        User u = new User();
        u.mid = users.size() + 1;
        u.num = String.valueOf(100000 + u.mid);
        u.nickname = "user" + u.num;
        u.usersig = Backend.random(32);
        users.put(u.mid, u);
        return u;
    }

    static User byPhone(String phone) {
        for (User u : users.values()) if (!phone.isEmpty() && phone.equals(u.phone)) return u;
        return null;
    }

    static User byThird(String type, String unionid) {
        for (User u : users.values()) {
            if (!unionid.isEmpty() && unionid.equals(type.equals("qq") ? u.qq : u.weixin)) return u;
        }
        return null;
    }

    static User byMid(String mid) {
        try {
            return users.get(Integer.parseInt(mid.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static User existing(String mid) {
        User u = byMid(mid);
        if (u == null) throw new Backend.Fail(Backend.ERR, "用户不存在");
        return u;
    }

    static Live live(String id) {
        Live l = lives.get(id);
        if (l == null) throw new Backend.Fail(Backend.ERR, "直播不存在");
        return l;
    }

    static void pay(User u, int coins) {
        if (coins < 0 || u.balance < coins) throw new Backend.Fail(Backend.ERR, "余额不足");
        u.balance -= coins;
    }

    /** Coins from {@code from} to {@code to} (a gift, paid entry or red bag), for rankings and tickets. */
    static void reward(User from, User to, String liveId, int coins) {
        pay(from, coins);
        from.giveCoin += coins;
        to.ticket += coins;
        Gift g = new Gift();
        g.from = from.mid;
        g.to = to.mid;
        g.liveId = liveId;
        g.coins = coins;
        gifts.add(g);
        Live l = liveId == null ? null : lives.get(liveId);
        if (l != null) {
            l.tickets += coins;
            l.viewers.add(from.mid);
        }
    }

    static int fans(User u) {
        int n = 0;
        for (User o : users.values()) if (o.follows.containsKey(u.mid)) n++;
        return n;
    }

    static boolean follows(User me, User other) {
        return me != null && me.follows.containsKey(other.mid);
    }

    // ---------------------------------------------------------------- JSON rows

    /** UserEntity. */
    static Map<String, Object> userJson(User u, User me) {
        return obj("mid", str(u.mid), "nickname", u.nickname, "user_face", imageUrl(u.face), "sex", u.sex,
                "signature", u.signature, "age", u.age, "province", u.province, "city", u.city, "emotion", u.emotion,
                "num", u.num, "phone", u.phone, "state", u.state, "fanscount", str(fans(u)),
                "followcount", str(u.follows.size()), "give_coin", str(u.giveCoin), "get_ticket", u.ticket,
                "balance", u.balance, "newmessagecount", 0, "isfollow", follows(me, u) ? "1" : "0");
    }

    /** MemberEntity, relative to me. */
    static Map<String, Object> memberJson(User u, User me) {
        Integer given = me == null ? null : likesGiven.get(likeKey(me, u));
        return obj("mid", str(u.mid), "nickname", u.nickname, "user_face", imageUrl(u.face),
                "signature", u.signature, "num", u.num, "tencent_uid", u.num, "get_ticket", u.ticket,
                "give_coin", str(u.giveCoin), "followcount", str(u.follows.size()), "fanscount", str(fans(u)),
                "likecount", u.likes, "isfollow", follows(me, u) ? "1" : "0", "sex", u.sex,
                "treasure_box", obj("status", u.boxStatus, "address", u.boxAddress),
                "click_like_count", given == null ? 0 : given, "click_like_max", LIKE_MAX);
    }

    static String likeKey(User from, User to) {
        return from.mid + ":" + to.mid + ":" + (Backend.now() / 86400);
    }

    /** LiveEntity, relative to me. The cover is a key: the app prepends the image prefix itself. */
    static Map<String, Object> liveJson(Live l, User me) {
        User h = users.get(l.hostMid);
        Map<String, Object> lbs = obj("longitude", l.lon, "latitude", l.lat, "city", l.city);
        return obj("id", l.id, "nickname", h.nickname, "tencent_id", h.mid, "title", l.title, "cover", l.cover,
                "city", l.city, "longitude", l.lon, "latitude", l.lat, "topic_title", topicTitle(l.topicId),
                "lbs", lbs, "user_face", imageUrl(h.face), "host", obj("tencent_uid", h.num),
                "create_time", (int) l.createTime, "unit_price", l.unitPrice, "admire_count", l.admire,
                "chat_room_id", l.chatRoomId, "av_room_id", l.roomNum, "time_span", (int) l.timeSpan,
                "watch_count", l.watch, "isfollow", follows(me, h) ? 1 : 0, "sex", h.sex, "type", str(l.type),
                "signature", h.signature, "fanscount", str(fans(h)), "followcount", str(h.follows.size()),
                "get_ticket", h.ticket, "give_coin", str(h.giveCoin), "publish_url", l.streams, "mid", str(h.mid),
                "description", l.desc, "living", l.living ? 1 : 0, "host_username", h.nickname,
                "tencent_uid", h.num, "tencent_head", imageUrl(h.face));
    }

    /** RelationInfo: u seen from me. The avatar is a key: the app prepends the image prefix itself. */
    static Map<String, Object> relationJson(User u, User me, User owner, int fid, long since) {
        boolean mutual = u.follows.containsKey(owner.mid) && owner.follows.containsKey(u.mid);
        return obj("member_id", str(u.mid), "nickname", u.nickname, "sex", u.sex, "user_face", u.face,
                "user_pic", 0, "signature", u.signature, "fid", fid, "relationship", mutual ? 2 : 1,
                "createline", (int) since, "newFans", 0, "isfollow", follows(me, u) ? 1 : 0);
    }

    static String topicTitle(String id) {
        for (String[] t : topics) if (t[0].equals(id)) return t[1];
        return "";
    }
}

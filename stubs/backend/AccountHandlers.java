/*
 * Backend stand-in (see Backend), account and user endpoints: SMS codes, register and the logins
 * (password, SMS, QQ/WeChat), sessions, phone binding and passwords, profile and settings, third-party
 * bindings, image upload records, real-name audit, treasure box, reports, follows/fans and the blacklist.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Backend.Route;
import backend.Store.User;

import static backend.Backend.ERR;
import static backend.Backend.imageUrl;
import static backend.Backend.now;
import static backend.Backend.obj;
import static backend.Backend.str;

class AccountHandlers {

    static final long CODE_SECONDS = 300;

    static void register(Map<String, Route> m) {
        m.put("account/init_info", r -> obj(
                "OSS_info", obj("OSS_AccessKeyId", "standin-access-key", "OSS_AccessKeySecret", "standin-secret",
                        "OSS_endpoint", Backend.ossEndpoint, "OSS_bucket", Backend.BUCKET, "OSS_img_sp", Backend.oss),
                "tencent", obj("allowPushstream", 1, "allowPlayback", 1, "pushStreamName", "live",
                        "pushStreamType", "rtmp", "recordFileName", "record"),
                "plat_info", obj("recharge_rate", Store.RECHARGE_RATE, "extract_rate", Store.EXTRACT_RATE,
                        "flat_name", "直播", "recharge_unit", Store.COIN_NAME,
                        "user_get_unit", Store.TICKET_NAME, "barrage_price", Store.BARRAGE_PRICE)));

        m.put("account/get_code", r -> {
            String phone = r.param("phone");
            if (!phone.matches("1\\d{10}")) throw new Fail(ERR, "手机号格式不正确");
            Store.Code c = new Store.Code();
            c.code = String.format("%06d", Store.RANDOM.nextInt(1000000));
            c.type = r.param("type");
            c.expires = now() + CODE_SECONDS;
            Store.codes.put(phone + "|" + c.type, c);
            r.msg = "验证码已发送";
            return obj("debugcode", c.code);
        });

        m.put("account/register", r -> {
            String phone = r.param("phone");
            checkCode(phone, "reg", r.param("code"));
            if (Store.byPhone(phone) != null) throw new Fail(ERR, "该手机号已注册");
            if (r.param("password").isEmpty()) throw new Fail(ERR, "密码不能为空");
            User u = Store.newUser();
            u.phone = phone;
            u.password = r.param("password");
            r.msg = "注册成功";
            return obj("identify", u.num, "usersig", u.usersig, "nickname", u.nickname);
        });

        m.put("account/login", r -> {
            String id = r.param("id");
            User u = Store.byPhone(id);
            for (User o : Store.users.values()) if (u == null && o.num.equals(id)) u = o;
            if (u == null) throw new Fail(ERR, "账号不存在");
            if (u.password.isEmpty() || !u.password.equals(r.param("password"))) throw new Fail(ERR, "密码错误");
            return login(r, u);
        });

        m.put("account/msg_login", r -> {
            String phone = r.param("phone");
            checkCode(phone, "login", r.param("code"));
            User u = Store.byPhone(phone);
            if (u == null) {
                u = Store.newUser();
                u.phone = phone;
            }
            return login(r, u);
        });

        m.put("account/third_login", r -> {
            String type = thirdType(r.param("type"));
            String unionid = r.param("unionid");
            if (type == null || unionid.isEmpty()) throw new Fail(ERR, "授权信息无效");
            User u = Store.byThird(type, unionid), me = r.me();
            if (me != null) { // signed in: binds this QQ/WeChat account to mine
                if (u != null && u != me) throw new Fail(ERR, "该账号已绑定其他用户");
                setThird(me, type, unionid);
                u = me;
            } else if (u == null) {
                u = Store.newUser();
                setThird(u, type, unionid);
                if (!r.param("nick_name").isEmpty()) u.nickname = r.param("nick_name");
                u.face = r.param("pic_url");
            }
            return login(r, u);
        });

        m.put("account/forget_password", r -> {
            String phone = r.param("phone");
            checkCode(phone, "rst_pass", r.param("code"));
            User u = Store.byPhone(phone);
            if (u == null) throw new Fail(ERR, "该手机号未注册");
            if (r.param("newpassword").isEmpty()) throw new Fail(ERR, "密码不能为空");
            u.password = r.param("newpassword");
            r.msg = "密码修改成功";
            return Store.userJson(u, u);
        });

        m.put("user/bindphone", AccountHandlers::bindPhone);

        m.put("user/setpwd", r -> {
            String phone = r.param("phone");
            User u = Store.byPhone(phone);
            if (u == null) throw new Fail(ERR, "该手机号未绑定账号");
            if (u != r.me() && !verified(phone)) throw new Fail(Backend.NOT_LOGGED_IN, "请先验证手机号");
            if (r.param("password").isEmpty()) throw new Fail(ERR, "密码不能为空");
            u.password = r.param("password");
            r.msg = "密码设置成功";
            return null;
        });

        m.put("user/get_my_infor", r -> Store.userJson(r.user(), r.user()));
        m.put("user/profile", r -> Store.memberJson(Store.existing(r.param("mid")), r.me()));

        m.put("user/update_profile", r -> {
            User u = r.user();
            if (r.params.containsKey("nickname")) {
                if (r.param("nickname").trim().isEmpty()) throw new Fail(ERR, "昵称不能为空");
                u.nickname = r.param("nickname");
            }
            if (r.params.containsKey("signature")) u.signature = r.param("signature");
            if (r.params.containsKey("age")) u.age = r.param("age");
            if (r.params.containsKey("sex")) u.sex = r.param("sex");
            if (r.params.containsKey("emotion")) u.emotion = r.param("emotion");
            if (r.params.containsKey("province")) u.province = r.param("province");
            if (r.params.containsKey("city")) u.city = r.param("city");
            if (r.params.containsKey("msg_limit")) u.msgLimit = r.param("msg_limit");
            if (r.params.containsKey("allow_system_msg")) u.allowSys = r.param("allow_system_msg");
            r.msg = "修改成功";
            return null;
        });

        m.put("user/change_phone", r -> {
            User u = r.user();
            String phone = r.param("phone");
            checkCode(phone, "modify_phone", r.param("code"));
            User owner = Store.byPhone(phone);
            if (owner != null && owner != u) throw new Fail(ERR, "该手机号已绑定其他账号");
            u.phone = phone;
            r.msg = "手机号修改成功";
            return null;
        });

        m.put("user/check_user_info", r -> {
            User u = r.user();
            return obj("phone", u.phone.isEmpty() ? "0" : "1", "qq", u.qq.isEmpty() ? "0" : "1",
                    "wechat", u.weixin.isEmpty() ? "0" : "1", "password", u.password.isEmpty() ? "0" : "1",
                    "msg_limit", u.msgLimit, "allow_system_msg", u.allowSys);
        });

        m.put("user/unbind_and_bind_third_info", r -> {
            User u = r.user();
            String type = thirdType(r.param("type"));
            if (type == null || (type.equals("qq") ? u.qq : u.weixin).isEmpty()) throw new Fail(ERR, "未绑定该账号");
            setThird(u, type, "");
            r.msg = "解绑成功";
            return null;
        });

        m.put("user/upload_pic", r -> {
            User u = r.user();
            String key = r.param("filepath");
            if (!Store.objects.containsKey(key)) throw new Fail(ERR, "图片不存在");
            String id = Store.id();
            Store.images.put(id, new String[]{str(u.mid), r.param("type"), key});
            if (r.param("type").equals("2")) u.face = key;
            r.msg = "上传成功";
            return obj("image_id", id, "image_url", imageUrl(key));
        });

        m.put("user/true_name_audit", r -> {
            User u = r.user();
            checkCode(r.param("phone"), "audit", r.param("code"));
            if (r.param("true_name").isEmpty() || r.param("identity_card").isEmpty()) throw new Fail(ERR, "请填写完整信息");
            if (u.state.equals("2")) throw new Fail(ERR, "已认证通过");
            Store.audits.add(new String[]{str(u.mid), r.param("true_name"), r.param("identity_card"), r.param("check_img_id"),
                    r.param("check_img_url"), r.param("description"), r.param("phone")});
            u.state = "1";
            r.msg = "提交成功，请等待审核";
            return null;
        });

        m.put("user/get_treasure_box_info", r -> obj("status", r.user().boxStatus, "address", r.user().boxAddress));

        m.put("user/add_or_update_treasure_box", r -> {
            User u = r.user();
            if (r.param("address").isEmpty()) throw new Fail(ERR, "地址不能为空");
            u.boxAddress = r.param("address");
            u.boxStatus = 1;
            r.msg = "提交成功，请等待审核";
            return null;
        });

        m.put("user/report", r -> {
            User u = r.user();
            Store.existing(r.param("report_uid"));
            Store.reports.add(new String[]{str(u.mid), r.param("report_uid"), r.param("type")});
            r.msg = "举报成功";
            return null;
        });

        m.put("friends/follow", r -> {
            User u = r.user();
            User to = Store.existing(r.param("to_user_id"));
            if (to == u) throw new Fail(ERR, "不能关注自己");
            if (to.blacklist.containsKey(u.mid)) throw new Fail(ERR, "对方已将你拉黑");
            if (!u.follows.containsKey(to.mid)) u.follows.put(to.mid, now());
            r.msg = "关注成功";
            return null;
        });

        m.put("friends/unfollow", r -> {
            r.user().follows.remove(Store.existing(r.param("to_user_id")).mid);
            r.msg = "取消关注成功";
            return null;
        });

        m.put("friends/fanslist", r -> {
            User owner = owner(r);
            List<Object> out = new ArrayList<>();
            for (User u : Store.users.values()) {
                Long since = u.follows.get(owner.mid);
                if (since != null) out.add(0, Store.relationJson(u, r.me(), owner, u.mid, since));
            }
            return r.page(out);
        });

        m.put("friends/followlist", r -> {
            User owner = owner(r);
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Integer, Long> e : owner.follows.entrySet()) {
                out.add(0, Store.relationJson(Store.users.get(e.getKey()), r.me(), owner, e.getKey(), e.getValue()));
            }
            return r.page(out);
        });

        m.put("blacklists/add", r -> {
            User u = r.user();
            User to = Store.existing(r.param("to_uid"));
            if (to == u) throw new Fail(ERR, "不能拉黑自己");
            if (!u.blacklist.containsKey(to.mid)) u.blacklist.put(to.mid, now());
            r.msg = "已加入黑名单";
            return null;
        });

        m.put("blacklists/remove", r -> {
            r.user().blacklist.remove(Store.existing(r.param("to_uid")).mid);
            r.msg = "已移出黑名单";
            return null;
        });

        m.put("blacklists/getlist", r -> {
            List<Object> out = new ArrayList<>();
            for (Integer mid : r.user().blacklist.keySet()) {
                User b = Store.users.get(mid);
                out.add(0, obj("mid", str(b.mid), "nickname", b.nickname, "user_face", imageUrl(b.face)));
            }
            return r.page(out);
        });
    }

    /** A third-party user binds a phone; a phone of another account needs whether=1 (that account takes over). */
    private static Object bindPhone(Req r) {
        String phone = r.param("phone");
        checkCode(phone, "modify_phone", r.param("code"));
        String type = thirdType(r.param("type"));
        String unionid = r.param("unionid");
        User u = type == null ? null : Store.byThird(type, unionid);
        if (u == null) u = r.me();
        if (u == null) {
            if (type == null || unionid.isEmpty()) throw new Fail(Backend.NOT_LOGGED_IN, "请先登录");
            u = Store.newUser();
            setThird(u, type, unionid);
        }
        User owner = Store.byPhone(phone);
        if (owner != null && owner != u) {
            if (r.intParam("whether", 0) != 1) {
                r.msg = "该手机号已绑定其他账号，是否覆盖绑定？";
                return obj("flag_code", 1, "have_pass", owner.password.isEmpty() ? "0" : "1");
            }
            if (type != null && !unionid.isEmpty()) { // the phone's account takes over this sign-in
                setThird(u, type, "");
                setThird(owner, type, unionid);
                for (Map.Entry<String, Integer> e : Store.sessions.entrySet()) {
                    if (e.getValue() == u.mid) e.setValue(owner.mid);
                }
                u = owner;
            } else { // the phone moves to this account
                owner.phone = "";
                u.phone = phone;
            }
        } else {
            u.phone = phone;
        }
        r.msg = "绑定成功";
        return obj("flag_code", 0, "have_pass", u.password.isEmpty() ? "0" : "1");
    }

    private static Object login(Req r, User u) {
        String sid = Backend.random(32);
        Store.sessions.put(sid, u.mid);
        r.msg = "登录成功";
        return obj("session_id", sid, "identify", u.num, "usersig", u.usersig);
    }

    static void checkCode(String phone, String type, String code) {
        Store.Code c = Store.codes.get(phone + "|" + type);
        if (c == null || code.isEmpty() || !c.code.equals(code)) throw new Fail(ERR, "验证码错误");
        if (c.expires < now()) throw new Fail(ERR, "验证码已过期");
        c.type = "verified:" + type;
    }

    /** Whether a phone-binding code for this phone was checked and has not expired yet. */
    private static boolean verified(String phone) {
        Store.Code c = Store.codes.get(phone + "|modify_phone");
        return c != null && c.type.startsWith("verified:") && c.expires >= now();
    }

    private static User owner(Req r) {
        return r.param("uid").isEmpty() ? r.user() : Store.existing(r.param("uid"));
    }

    /** "qq" / "weixin" from the type names the app uses (qq, weixin, wechat, or the login types 1 = WeChat, 2 = QQ). */
    static String thirdType(String type) {
        if (type.equals("qq") || type.equals("2")) return "qq";
        if (type.equals("weixin") || type.equals("wechat") || type.equals("wx") || type.equals("1")) return "weixin";
        return null;
    }

    private static void setThird(User u, String type, String unionid) {
        if (type.equals("qq")) u.qq = unionid;
        else u.weixin = unionid;
    }
}

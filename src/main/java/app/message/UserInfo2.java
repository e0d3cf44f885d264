package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class UserInfo2 extends g {
    static Status statusDefault;

    public Status status = null;
	public boolean vip = false;
	public long uid = 0;
	public String nickname = "";
	public String avatarUrl = "";
	
	public UserInfo2() {
	}
	
    @Override
    public final void readFrom(e _ei) {
        if (statusDefault == null) statusDefault = new Status();
        status = (Status) _ei.a(statusDefault, 1, true);
        vip = _ei.a(vip, 2, false);
        uid = _ei.a(uid, 3, false);
        nickname = _ei.a(4, false);
        avatarUrl = _ei.a(5, false);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(status, 1);
        _eo.a(vip, 2);
        _eo.a(uid, 3);
        if (nickname != null) {
            _eo.a(nickname, 4);
        }
        if (avatarUrl != null) {
            _eo.a(avatarUrl, 5);
        }
    }
}

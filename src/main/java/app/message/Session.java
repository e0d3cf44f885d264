package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Session extends g {
    static Header tokenDefault;

    public Header token = null;
	public String userId = "";
	public long expireTime = 0;
	public int level = 0;
	public boolean online = false;
	public String deviceId = "";
	
	public Session() {
	}
	
    @Override
    public final void readFrom(e _ei) {
        if (tokenDefault == null) tokenDefault = new Header();
        token = (Header) _ei.a(tokenDefault, 1, true);
        userId = _ei.a(2, true);
        expireTime = _ei.a(expireTime, 3, true);
        level = _ei.a(level, 4, false);
        online = _ei.a(online, 5, false);
        deviceId = _ei.a(6, false);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(token, 1);
        _eo.a(userId, 2);
        _eo.a(expireTime, 3);
        _eo.a(level, 4);
        _eo.a(online, 5);
        if (deviceId != null) {
            _eo.a(deviceId, 6);
        }
    }
}

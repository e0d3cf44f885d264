package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Credential extends g {
    static Header headerDefault;

    public Header token = null;
	public String userId = "";
	public String nickname = "";
	public boolean enabled = false;
	
	public Credential() {
	}
	
    @Override
    public final void readFrom(e _ei) {
        if (headerDefault == null) headerDefault = new Header();
        token = (Header) _ei.a(headerDefault, 1, true);
        userId = _ei.a(2, true);
        nickname = _ei.a(3, false);
        enabled = _ei.a(enabled, 4, false);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(token, 1);
        _eo.a(userId, 2);
        if (nickname != null) {
            _eo.a(nickname, 3);
        }
        _eo.a(enabled, 4);
    }
}

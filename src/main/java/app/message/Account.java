package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Account extends g {
	static Status statusDefault;
	
	public Status status = null;
	public String username = "";
	public String email = "";
	
	public Account() {
	}
	
    @Override
    public final void readFrom(e _ei) {
        if (statusDefault == null) statusDefault = new Status();
        status = (Status) _ei.a(statusDefault, 1, true);
        username = _ei.a(2, false);
        email = _ei.a(3, false);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(status, 1);
        if (username != null) {
            _eo.a(username, 2);
        }
        if (email != null) {
            _eo.a(email, 3);
        }
    }
}

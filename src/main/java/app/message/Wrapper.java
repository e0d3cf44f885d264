package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Wrapper extends g {
    static Status statusDefault;
    
    public Status status = null;
	
    public Wrapper() {
	}
	
    @Override
    public final void readFrom(e _ei) {
        if (statusDefault == null) statusDefault = new Status();
    	status = (Status) _ei.a(statusDefault, 1, true);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(status, 1);
    }
}

package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

import java.util.HashMap;
import java.util.Map;

public final class Settings extends g {
    static Status statusDefault;
    static Map<String, String> optionsDefault;
    
    public Status status = null;
	public Map<String, String> options = null;
	
	public Settings() {
	}
	
    @Override
    public final void readFrom(e _ei) {
        if (statusDefault == null) statusDefault = new Status();
    	status = (Status) _ei.a(statusDefault, 1, true);
    	if (optionsDefault == null) {
    		optionsDefault = new HashMap<String, String>();
    		optionsDefault.put("", "");
    	}
    	options = (Map<String, String>) _ei.a((Object) optionsDefault, 2, false);
    }

    @Override
    public final void writeTo(f _eo) {
    	_eo.a(status, 1);
    	if (options != null) {
    		_eo.a(options, 2);
    	}
    }
}

package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Group extends g {
    static Status statusDefault;
    static ArrayList<String> memberDefault;
    static ArrayList<String> adminDefault;
    static Map<String, String> extrasDefault;
    
    public Status status = null;
	public String name = "";
	public ArrayList<String> members = null;
	public ArrayList<String> admins = null;
	public Map<String, String> extras = null;
	public String description = "";
	
	public Group() {
	}
	
    @Override
    public final void readFrom(e _ei) {
        if (statusDefault == null) statusDefault = new Status();
        status = (Status) _ei.a(statusDefault, 1, true);
        name = _ei.a(2, false);
        if (memberDefault == null) {
        	memberDefault = new ArrayList<String>();
        	memberDefault.add("");
        }
        members = (ArrayList<String>) _ei.a((Object) memberDefault, 3, false);
        if (adminDefault == null) {
        	adminDefault = new ArrayList<String>();
        	adminDefault.add("");
        }
        admins = (ArrayList<String>) _ei.a((Object) adminDefault, 4, false);
        if (extrasDefault == null) {
        	extrasDefault = new HashMap<String, String>();
        	extrasDefault.put("", "");
        }
        extras = (Map<String, String>) _ei.a((Object) extrasDefault, 5, false);
        description = _ei.a(6, false);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(status, 1);
        if (name != null) {
            _eo.a(name, 2);
        }
        if (members != null) {
            _eo.a(members, 3);
        }
        if (admins != null) {
        	_eo.a(admins, 4);
        }
        if (extras != null) {
        	_eo.a(extras, 5);
        }
        if (description != null) {
        	_eo.a(description, 6);
        }
    }
}

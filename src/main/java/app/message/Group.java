package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Group extends TarsStructBase {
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
    public final void readFrom(TarsInputStream _is) {
        if (statusDefault == null) statusDefault = new Status();
        status = (Status) _is.read(statusDefault, 1, true);
        name = _is.readString(2, false);
        if (memberDefault == null) {
        	memberDefault = new ArrayList<String>();
        	memberDefault.add("");
        }
        members = (ArrayList<String>) _is.read(memberDefault, 3, false);
        if (adminDefault == null) {
        	adminDefault = new ArrayList<String>();
        	adminDefault.add("");
        }
        admins = (ArrayList<String>) _is.read(adminDefault, 4, false);
        if (extrasDefault == null) {
        	extrasDefault = new HashMap<String, String>();
        	extrasDefault.put("", "");
        }
        extras = (Map<String, String>) _is.read(extrasDefault, 5, false);
        description = _is.readString(6, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(status, 1);
        if (name != null) {
            _os.write(name, 2);
        }
        if (members != null) {
            _os.write(members, 3);
        }
        if (admins != null) {
        	_os.write(admins, 4);
        }
        if (extras != null) {
        	_os.write(extras, 5);
        }
        if (description != null) {
        	_os.write(description, 6);
        }
    }
}

package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

import java.util.HashMap;
import java.util.Map;

public final class Settings extends TarsStructBase {
    static Status statusDefault;
    static Map<String, String> optionsDefault;
    
    public Status status = null;
	public Map<String, String> options = null;
	
	public Settings() {
	}
	
    @Override
    public final void readFrom(TarsInputStream _is) {
        if (statusDefault == null) statusDefault = new Status();
    	status = (Status) _is.read(statusDefault, 1, true);
    	if (optionsDefault == null) {
    		optionsDefault = new HashMap<String, String>();
    		optionsDefault.put("", "");
    	}
    	options = (Map<String, String>) _is.read(optionsDefault, 2, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
    	_os.write(status, 1);
    	if (options != null) {
    		_os.write(options, 2);
    	}
    }
}

package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Config extends g {
    static Header headerDefault;
    static Body optionsDefault;
    
    public Header header = null;
	public String name = "";
	public String value = "";
	public int mode = 1;
	public int timeout = 0;
	public Body options = null;
	
	public Config() {
	}
	
    @Override
    public final void readFrom(e _ei) {
        if (headerDefault == null) headerDefault = new Header();
    	header = (Header) _ei.a(headerDefault, 1, true);
    	name = _ei.a(2, true);
    	value = _ei.a(3, false);
    	mode = _ei.a(mode, 4, false);
    	timeout = _ei.a(timeout, 5, false);
    	if (optionsDefault == null) optionsDefault = new Body();
    	options = (Body) _ei.a(optionsDefault, 6, false);
    }

    @Override
    public final void writeTo(f _eo) {
    	_eo.a(header, 1);
    	_eo.a(name, 2);
    	if (value != null) {
    		_eo.a(value, 3);
    	}
    	_eo.a(mode, 4);
    	_eo.a(timeout, 5);
    	if (options != null) {
    		_eo.a(options, 6);
    	}
    }
}

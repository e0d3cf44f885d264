package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Config extends TarsStructBase {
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
    public final void readFrom(TarsInputStream _is) {
        if (headerDefault == null) headerDefault = new Header();
    	header = (Header) _is.read(headerDefault, 1, true);
    	name = _is.readString(2, true);
    	value = _is.readString(3, false);
    	mode = _is.read(mode, 4, false);
    	timeout = _is.read(timeout, 5, false);
    	if (optionsDefault == null) optionsDefault = new Body();
    	options = (Body) _is.read(optionsDefault, 6, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
    	_os.write(header, 1);
    	_os.write(name, 2);
    	if (value != null) {
    		_os.write(value, 3);
    	}
    	_os.write(mode, 4);
    	_os.write(timeout, 5);
    	if (options != null) {
    		_os.write(options, 6);
    	}
    }
}

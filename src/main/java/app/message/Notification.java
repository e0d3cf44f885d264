package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Notification extends TarsStructBase {
    static Header headerDefault;
    static DeviceInfo infoDefault;
    
    public Header header = null;
	public DeviceInfo info = null;
	public int kind = 0;
	public String title = "";
	public String body = "";
	public String link = "";
	public int priority = 0;
	public String sound = "";
	
	public Notification() {
	}
	
    @Override
    public final void readFrom(TarsInputStream _is) {
        if (headerDefault == null) headerDefault = new Header();
        header = (Header) _is.read(headerDefault, 1, true);
        if (infoDefault == null) infoDefault = new DeviceInfo();
        info = (DeviceInfo) _is.read(infoDefault, 2, true);
        kind = _is.read(kind, 3, true);
        title = _is.readString(4, false);
        body = _is.readString(5, false);
        link = _is.readString(6, false);
        priority = _is.read(priority, 7, false);
        sound = _is.readString(8, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(header, 1);
        _os.write(info, 2);
        _os.write(kind, 3);
        if (title != null) {
            _os.write(title, 4);
        }
        if (body != null) {
            _os.write(body, 5);
        }
        if (link != null) {
            _os.write(link, 6);
        }
        _os.write(priority, 7);
        if (sound != null) {
            _os.write(sound, 8);
        }
    }
}

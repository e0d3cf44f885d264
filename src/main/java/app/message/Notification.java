package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class Notification extends g {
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
    public final void readFrom(e _ei) {
        if (headerDefault == null) headerDefault = new Header();
        header = (Header) _ei.a(headerDefault, 1, true);
        if (infoDefault == null) infoDefault = new DeviceInfo();
        info = (DeviceInfo) _ei.a(infoDefault, 2, true);
        kind = _ei.a(kind, 3, true);
        title = _ei.a(4, false);
        body = _ei.a(5, false);
        link = _ei.a(6, false);
        priority = _ei.a(priority, 7, false);
        sound = _ei.a(8, false);
    }

    @Override
    public final void writeTo(f _eo) {
        _eo.a(header, 1);
        _eo.a(info, 2);
        _eo.a(kind, 3);
        if (title != null) {
            _eo.a(title, 4);
        }
        if (body != null) {
            _eo.a(body, 5);
        }
        if (link != null) {
            _eo.a(link, 6);
        }
        _eo.a(priority, 7);
        if (sound != null) {
            _eo.a(sound, 8);
        }
    }
}

package app.message;

import com.d.b.a.e;
import com.d.b.a.f;
import com.d.b.a.g;

public final class DeviceInfo extends g {   
	public int platform = 0;
	public String deviceId = "";
	public String osVersion = "";
	public String appVersion = "";
	public int channel = 0;
	public String locale = "";
	public String carrier = "";
	public String brand = "";
	
	public DeviceInfo() {
	}
	
    @Override
    public final void readFrom(e _ei) {
    	platform = _ei.a(platform, 1, true);
        deviceId = _ei.a(2, true);
        osVersion = _ei.a(3, true);
        appVersion = _ei.a(4, true);
        channel = _ei.a(channel, 5, true);
        locale = _ei.a(6, true);
        carrier = _ei.a(7, false);
        brand = _ei.a(8, false);
    }

    @Override
    public final void writeTo(f _eo) {
    	_eo.a(platform, 1);
        _eo.a(deviceId, 2);
        _eo.a(osVersion, 3);
        _eo.a(appVersion, 4);
        _eo.a(channel, 5);
        _eo.a(locale, 6);
        if (carrier != null) {
            _eo.a(carrier, 7);
        }
        if (brand != null) {
            _eo.a(brand, 8);
        }
    }
}

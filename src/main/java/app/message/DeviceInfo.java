package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class DeviceInfo extends TarsStructBase {   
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
    public final void readFrom(TarsInputStream _is) {
    	platform = _is.read(platform, 1, true);
        deviceId = _is.readString(2, true);
        osVersion = _is.readString(3, true);
        appVersion = _is.readString(4, true);
        channel = _is.read(channel, 5, true);
        locale = _is.readString(6, true);
        carrier = _is.readString(7, false);
        brand = _is.readString(8, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
    	_os.write(platform, 1);
        _os.write(deviceId, 2);
        _os.write(osVersion, 3);
        _os.write(appVersion, 4);
        _os.write(channel, 5);
        _os.write(locale, 6);
        if (carrier != null) {
            _os.write(carrier, 7);
        }
        if (brand != null) {
            _os.write(brand, 8);
        }
    }
}

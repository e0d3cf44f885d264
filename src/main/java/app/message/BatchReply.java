package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class BatchReply extends TarsStructBase {
    static ArrayList<TimeRange> itemsDefault;
    static Map<String, String> extrasDefault;

    public String code = "";
    public String message = "";
    public int total = 0;
    public ArrayList<TimeRange> items = null;
    public Map<String, String> extras = null;
    
    public BatchReply() {
    }
    
    static {
        itemsDefault = new ArrayList<TimeRange>();
        TimeRange _item = new TimeRange();
        itemsDefault.add(_item);
        extrasDefault = new HashMap<String, String>();
        extrasDefault.put("", "");
    }

    @Override
    public final void readFrom(TarsInputStream _is) {
        code = _is.readString(1, true);
        message = _is.readString(2, true);
        total = _is.read(total, 3, false);
        items = (ArrayList<TimeRange>) _is.read(itemsDefault, 4, false);
        extras = (Map<String, String>) _is.read(extrasDefault, 5, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(code, 1);
        _os.write(message, 2);
        _os.write(total, 3);
        if (items != null) {
            _os.write(items, 4);
        }
        if (extras != null) {
            _os.write(extras, 5);
        }
    }
}

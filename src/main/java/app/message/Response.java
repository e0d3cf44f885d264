package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

import java.util.ArrayList;

public final class Response extends TarsStructBase {
    static Status statusDefault;
    static ArrayList<Item> itemsDefault;

    public Status status = null;
	public long offset = 0;
	public long total = 0;;
	public ArrayList<Item> items = null;
	public String cursor = "";
	public boolean hasMore = false;
	
	public Response() {
	}
	
    @Override
    public final void readFrom(TarsInputStream _is) {
        if (statusDefault == null) statusDefault = new Status();
        status = (Status) _is.read(statusDefault, 1, true);
        offset = _is.read(offset, 2, false);
        total = _is.read(total, 3, false);
        if (itemsDefault == null) {
            itemsDefault = new ArrayList<Item>();
            Item _item = new Item();
            itemsDefault.add(_item);
        }
        items = (ArrayList<Item>) _is.read(itemsDefault, 4, false);
        cursor = _is.readString(5, false);
        hasMore = _is.read(hasMore, 6, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
        _os.write(status, 1);
        _os.write(offset, 2);
        _os.write(total, 3);
        if (items != null) {
            _os.write(items, 4);
        }
        if (cursor != null) {
            _os.write(cursor, 5);
        }
        _os.write(hasMore, 6);
    }
}

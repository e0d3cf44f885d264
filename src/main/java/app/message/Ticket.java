package app.message;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public final class Ticket extends TarsStructBase {
	static Status statusDefault;
	static Item itemDefault;
	
	public Status status = null;
	public Item item = null;
	
	public Ticket() {
	}
	
    @Override
    public final void readFrom(TarsInputStream _is) {
        if (statusDefault == null) statusDefault = new Status();
    	status = (Status) _is.read(statusDefault, 0, true);
    	if (itemDefault == null) itemDefault = new Item();
    	item = (Item) _is.read(itemDefault, 1, false);
    }

    @Override
    public final void writeTo(TarsOutputStream _os) {
    	_os.write(status, 0);
    	if (item != null) {
    		_os.write(item, 1);
    	}
    }
}

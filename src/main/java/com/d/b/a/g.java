// The project's own bridge for the obfuscated JCE struct base (com.qq.taf.jce.JceStruct) that
// app.message's structs extend: tars-core's TarsStructBase, with its Tars-stream read and write
// handed on to readFrom(e) and writeTo(f), so nested structs in lists, maps and fields work too.
package com.d.b.a;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;

public abstract class g extends TarsStructBase {

    public g() {
    }

    public abstract void readFrom(e in);

    public abstract void writeTo(f out);

    @Override
    public final void readFrom(TarsInputStream in) {
        readFrom(new e(in));
    }

    @Override
    public final void writeTo(TarsOutputStream out) {
        writeTo(new f(out));
    }
}

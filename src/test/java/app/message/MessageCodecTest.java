package app.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.tars.TarsOutputStream;
import com.qq.tars.protocol.tars.TarsStructBase;
import com.qq.tars.protocol.tars.exc.TarsDecodeException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class MessageCodecTest {

    private static <T extends TarsStructBase> T roundTrip(TarsStructBase in, T out) {
        TarsOutputStream os = new TarsOutputStream();
        os.setServerEncoding("UTF-8");
        in.writeTo(os);
        TarsInputStream is = new TarsInputStream(os.toByteArray());
        is.setServerEncoding("UTF-8");
        out.readFrom(is);
        return out;
    }

    @Test
    public void nestedStructsListsMapsAndBytesSurviveRoundTrip() {
        Group group = new Group();
        group.status = new Status();
        group.status.code = 7;
        group.status.detail = "ок";
        group.members = new ArrayList<>(Arrays.asList("ann", "bob"));
        group.extras = Collections.singletonMap("lang", "日本語");
        Group g2 = roundTrip(group, new Group());
        assertEquals(7, g2.status.code);
        assertEquals("ок", g2.status.detail);
        assertEquals(Arrays.asList("ann", "bob"), g2.members);
        assertEquals(Collections.singletonMap("lang", "日本語"), g2.extras);

        Response resp = new Response();
        resp.status = new Status();
        Item item = new Item();
        item.title = "first";
        item.detail = new Detail();
        item.detail.text = "more";
        resp.items = new ArrayList<>(Collections.singletonList(item));
        resp.hasMore = true;
        Response r2 = roundTrip(resp, new Response());
        assertEquals("first", r2.items.get(0).title);
        assertEquals("more", r2.items.get(0).detail.text);
        assertEquals(true, r2.hasMore);

        Message msg = new Message();
        msg.header = new Header();
        msg.header.token = "tok";
        msg.info = new DeviceInfo();
        msg.info.deviceId = "dev-1";
        msg.sentAt = 1234567890123L;
        msg.payload = new byte[] {1, 2, 3};
        msg.signature = new byte[] {9};
        Message m2 = roundTrip(msg, new Message());
        assertEquals("tok", m2.header.token);
        assertEquals("dev-1", m2.info.deviceId);
        assertEquals(1234567890123L, m2.sentAt);
        assertArrayEquals(new byte[] {1, 2, 3}, m2.payload);
        assertArrayEquals(new byte[] {9}, m2.signature);
    }

    @Test(expected = TarsDecodeException.class)
    public void missingRequiredFieldFails() {
        Header header = new Header();
        header.token = "only tag 0";
        // Credential requires its token struct at tag 1 and userId at tag 2.
        roundTrip(header, new Credential());
    }
}

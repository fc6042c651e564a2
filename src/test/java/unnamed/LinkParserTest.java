/*
 * Checks which inputs LinkParser.INSTANCE.parse turns into a BindInfo. Fields can come from a
 * normal query, from a query after a fragment, or from a bare query string. The parser gives null
 * when the token is missing or the input is blank.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bind deep link: which parameters make a printer bind request. */
@RunWith(RobolectricTestRunner.class)
public class LinkParserTest {
    @Test
    public void bindLinkGivesSerialTokenRegionAndName() {
        // Spaces around the link are tolerated.
        BindInfo info = LinkParser.INSTANCE.parse(" app://bind?sn=SN1&t=tok&region=EU&deviceName=Box ");
        assertEquals("SN1", info.serialNumber);
        assertEquals("tok", info.token);
        assertEquals("EU", info.region);
        assertEquals("Box", info.deviceName);
    }

    @Test
    public void fragmentAndBareQueryAndMisspeltRegionAreRead() {
        // The query is found after "#/bind?", the "regin" spelling fills region, and a missing
        // deviceName comes back as an empty string rather than null.
        BindInfo fromFragment = LinkParser.INSTANCE.parse("https://host/page#/bind?sn=SN2&t=tok2&regin=CN");
        assertEquals("SN2", fromFragment.serialNumber);
        assertEquals("CN", fromFragment.region);
        assertEquals("", fromFragment.deviceName);
        assertEquals("SN3", LinkParser.INSTANCE.parse("sn=SN3&t=tok3").serialNumber);
    }

    @Test
    public void linkWithoutTokenOrBlankIsRefused() {
        // A serial number alone is not enough: without t the link is refused.
        assertNull(LinkParser.INSTANCE.parse("app://bind?sn=SN1"));
        assertNull(LinkParser.INSTANCE.parse("   "));
    }
}

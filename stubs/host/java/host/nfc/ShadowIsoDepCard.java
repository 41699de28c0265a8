// Stands in for the NFC radio between the device and the iDin card: an IsoDep shadow whose transceive
// hands each APDU to the IdinCardStandIn last placed in the field (IdinCardStandIn.place()).
package host.nfc;

import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

import java.io.IOException;

@Implements(IsoDep.class)
public class ShadowIsoDepCard extends ShadowIsoDep {

    @Implementation
    @Override
    protected byte[] transceive(byte[] data) throws IOException {
        if (IdinCardStandIn.inField == null) {
            throw new TagLostException();
        }
        return IdinCardStandIn.inField.process(data);
    }
}

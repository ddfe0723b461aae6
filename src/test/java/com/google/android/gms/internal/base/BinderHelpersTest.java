/*
 * Checks with an in-process service that calls made through the advertising-id proxy and through
 * zab arrive with the expected codes and arguments.
 */
package com.google.android.gms.internal.base;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.internal.ads_identifier.zze;
import com.google.android.gms.internal.ads_identifier.zzf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BinderHelpersTest {
    private static final String ID_SERVICE = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    /** An in-process advertising-id service that notes each call's code and what it was sent. */
    static class IdService extends zaa {
        final List<Integer> codes = new ArrayList<>();
        final List<Integer> sent = new ArrayList<>();

        IdService() {
            super(ID_SERVICE);
        }

        @Override
        protected boolean v3(int code, Parcel data, Parcel reply, int flags) {
            codes.add(code);
            // Only calls that wrote into data leave a value to read.
            if (data.dataAvail() > 0)
                sent.add(data.readInt());
            if (reply != null) {
                reply.writeNoException();
                if (code == 1)
                    reply.writeString("ad-id");
                else
                    reply.writeInt(1);
            }
            return true;
        }
    }

    @Test
    public void theAdvertisingIdProxySendsEachCallUnderItsCode() throws Exception {
        IdService service = new IdService();
        zze proxy = zzf.u0(service);

        assertEquals("ad-id", proxy.getId());
        assertEquals(true, proxy.b());
        proxy.G0(false);

        // Three calls give three codes in order: getId used 1, b used 6 and G0 used 2; only G0
        // sent a value, its false arriving as 0.
        assertEquals(List.of(1, 6, 2), service.codes);
        assertEquals(List.of(0), service.sent);
    }

    @Test
    public void zabSendsTheCodesItIsGiven() throws Exception {
        IdService service = new IdService();
        zab client = new zab(service, ID_SERVICE);

        // Each code passed first reaches the service unchanged, in call order.
        client.H0(7, client.u0()).recycle();
        client.N0(8, client.u0());
        client.P0(9, client.u0());

        assertEquals(List.of(7, 8, 9), service.codes);
    }
}

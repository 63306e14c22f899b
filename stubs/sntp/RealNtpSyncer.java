// Stand-in name for Kronos's SntpClient (clock, DNS resolver, datagram factory).
package sntp;

import com.lyft.kronos.Clock;
import com.lyft.kronos.internal.ntp.SntpClient;

public final class RealNtpSyncer extends SntpClient {
    public RealNtpSyncer(Clock deviceClock, SntpService dnsResolver, HostResolver datagramFactory) {
        super(deviceClock, dnsResolver, datagramFactory);
    }
}

// Stand-in name for Kronos's DnsResolverImpl (the second SntpClient argument): hands on to it.
package sntp;

import java.net.InetAddress;
import java.net.UnknownHostException;

import com.lyft.kronos.internal.ntp.DnsResolver;
import com.lyft.kronos.internal.ntp.DnsResolverImpl;

public final class SntpService implements DnsResolver {
    private final DnsResolverImpl real = new DnsResolverImpl();

    @Override
    public InetAddress resolve(String host) throws UnknownHostException {
        return real.resolve(host);
    }
}

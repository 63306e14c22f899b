// Stand-in name for Kronos's DatagramFactoryImpl (the third SntpClient argument): hands on to it.
package sntp;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

import com.lyft.kronos.internal.ntp.DatagramFactory;
import com.lyft.kronos.internal.ntp.DatagramFactoryImpl;

public final class HostResolver implements DatagramFactory {
    private final DatagramFactoryImpl real = new DatagramFactoryImpl();

    @Override public DatagramSocket createSocket() throws SocketException { return real.createSocket(); }
    @Override public DatagramPacket createPacket(byte[] buffer) { return real.createPacket(buffer); }
    @Override public DatagramPacket createPacket(byte[] buffer, InetAddress address, int port) { return real.createPacket(buffer, address, port); }
}

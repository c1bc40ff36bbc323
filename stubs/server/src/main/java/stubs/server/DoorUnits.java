/*
 * Stand-in for the TalleNo door units at the estate's door areas (hardware, not here): one UDP
 * socket on this machine answers for each unit behind a door area's access point, and the areas'
 * port is its port. A unit takes the open frame the app sends over Wi-Fi (header, device id, the
 * area id after "CDEF", then the user's rights; one additive checksum byte), and answers as a unit
 * does: opened when the area is one of the estate's and the rights give a door, another-area or
 * no-right otherwise.
 */
package stubs.server;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Arrays;

import static stubs.server.Backend.str;

public class DoorUnits implements Runnable {
    public static final byte[] OPENED = {0x7E, 0x07, 0x02, 0x01, (byte) 0x98, 0x01, 0x21};
    static final byte[] OTHER_AREA = {0x7E, 0x07, 0x02, 0x01, (byte) 0x98, 0x02, 0x22};
    static final byte[] NO_RIGHT = {0x7E, 0x07, 0x02, 0x01, (byte) 0x98, 0x00, 0x20};
    private final Backend b;
    private final DatagramSocket socket;

    public DoorUnits(Backend b) throws SocketException {
        this.b = b;
        this.socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this, "door-units");
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void close() {
        socket.close();
    }

    @Override
    public void run() {
        byte[] buf = new byte[512];
        while (!socket.isClosed()) {
            try {
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                socket.receive(in);
                byte[] reply = answer(Arrays.copyOf(in.getData(), in.getLength()));
                if (reply != null) socket.send(new DatagramPacket(reply, reply.length, in.getSocketAddress()));
            } catch (Exception e) {
                if (!socket.isClosed()) e.printStackTrace();
            }
        }
    }

    /** The unit's answer to one frame, or null for a frame it does not read (bad checksum, no area id). */
    byte[] answer(byte[] f) {
        byte sum = 0;
        for (int i = 0; i < f.length - 1; i++) sum += f[i];
        int at = new String(f, java.nio.charset.StandardCharsets.ISO_8859_1).indexOf("CDEF");
        if (f.length < 6 || sum != f[f.length - 1] || at < 4) return null;
        int area = ((f[at - 4] & 0xFF) << 24) | ((f[at - 3] & 0xFF) << 16) | ((f[at - 2] & 0xFF) << 8) | (f[at - 1] & 0xFF);
        boolean known = false;
        synchronized (b) {
            for (com.google.gson.JsonObject a : b.t("tnAreas")) known |= String.valueOf(area).equals(str(a, "areaId"));
        }
        if (!known) return OTHER_AREA;
        boolean right = false;
        for (int i = at + 4 + 4 + 12; i < f.length - 1; i++) right |= f[i] != 0;
        return right ? OPENED : NO_RIGHT;
    }
}

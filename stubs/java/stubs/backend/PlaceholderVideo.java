// Stand-in's video file: a small real MP4 (H.264 baseline, 1280x720, 3 s, one plain grey picture a second), built in code.
package stubs.backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import static java.nio.charset.StandardCharsets.US_ASCII;

/*
 * Each frame is an IDR picture of 80x45 macroblocks, every one Intra 16x16 with DC prediction and
 * no residual, so the decoder predicts mid grey throughout. The file is ftyp, moov (one video
 * track; the parameter sets in avcC) and mdat, with its samples length-prefixed.
 */
final class PlaceholderVideo {
  static final int WIDTH = 1280, HEIGHT = 720, FRAMES = 3, TIMESCALE = 1000, FRAME_TICKS = 1000;
  static final byte[] MP4 = build();

  private PlaceholderVideo() {}

  /** Bits of an RBSP, most significant first. */
  private static final class Bits {
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    int cur, n;

    Bits u(int count, long v) {
      for (int i = count - 1; i >= 0; i--) {
        cur = cur << 1 | (int) (v >> i & 1);
        if (++n == 8) { out.write(cur); cur = n = 0; }
      }
      return this;
    }

    Bits ue(int v) {
      int len = 32 - Integer.numberOfLeadingZeros(v + 1);
      return u(len - 1, 0).u(len, v + 1);
    }

    Bits se(int v) { return ue(v <= 0 ? -2 * v : 2 * v - 1); }

    /** A NAL unit: its header byte, then the RBSP with its stop bit and with emulation prevention. */
    byte[] nal(int header) {
      u(1, 1);
      while (n != 0) u(1, 0);
      ByteArrayOutputStream nal = new ByteArrayOutputStream();
      nal.write(header);
      int zeros = 0;
      for (byte b : out.toByteArray()) {
        if (zeros >= 2 && (b & 0xff) <= 3) { nal.write(3); zeros = 0; }
        nal.write(b);
        zeros = b == 0 ? zeros + 1 : 0;
      }
      return nal.toByteArray();
    }
  }

  static byte[] sps() {
    return new Bits().u(8, 66).u(8, 0xC0).u(8, 31) // baseline (constrained), level 3.1
        .ue(0).ue(0).ue(2).ue(1).u(1, 0) // id, log2_max_frame_num - 4, picture order type 2, one reference frame
        .ue(WIDTH / 16 - 1).ue(HEIGHT / 16 - 1).u(1, 1).u(1, 1).u(1, 0).u(1, 0).nal(0x67);
  }

  static byte[] pps() {
    return new Bits().ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0) // CAVLC, one slice group
        .se(0).se(0).se(0).u(1, 0).u(1, 0).u(1, 0).nal(0x68);
  }

  static byte[] idr(int idrPicId) {
    Bits b = new Bits().ue(0).ue(7).ue(0).u(4, 0).ue(idrPicId).u(1, 0).u(1, 0).se(0); // I slice, qp as the PPS
    for (int mb = 0; mb < WIDTH / 16 * (HEIGHT / 16); mb++)
      b.ue(3).ue(0).se(0).u(1, 1); // I_16x16 DC, chroma DC, no qp change, its DC block with no coefficient
    return b.nal(0x65);
  }

  private static byte[] box(String type, byte[]... parts) {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    for (byte[] p : parts) body.writeBytes(p);
    return data(o -> {
      o.writeInt(8 + body.size());
      o.write(type.getBytes(US_ASCII));
      o.write(body.toByteArray());
    });
  }

  interface Writer { void write(DataOutputStream o) throws IOException; }

  private static byte[] data(Writer w) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      w.write(new DataOutputStream(out));
    } catch (IOException e) { throw new UncheckedIOException(e); }
    return out.toByteArray();
  }

  private static void matrix(DataOutputStream o) throws IOException {
    for (int v : new int[] {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) o.writeInt(v);
  }

  private static byte[] build() {
    byte[] sps = sps(), pps = pps();
    byte[][] frames = new byte[FRAMES][];
    for (int i = 0; i < FRAMES; i++) frames[i] = idr(i % 2);
    byte[] ftyp = box("ftyp", "isom".getBytes(US_ASCII), data(o -> o.writeInt(0x200)), "isomiso2avc1mp41".getBytes(US_ASCII));
    int duration = FRAMES * FRAME_TICKS;
    byte[] moov = moov(sps, pps, frames, duration, 0);
    moov = moov(sps, pps, frames, duration, ftyp.length + moov.length + 8);
    ByteArrayOutputStream samples = new ByteArrayOutputStream();
    for (byte[] f : frames) samples.writeBytes(data(o -> { o.writeInt(f.length); o.write(f); }));
    ByteArrayOutputStream file = new ByteArrayOutputStream();
    file.writeBytes(ftyp);
    file.writeBytes(moov);
    file.writeBytes(box("mdat", samples.toByteArray()));
    return file.toByteArray();
  }

  private static byte[] moov(byte[] sps, byte[] pps, byte[][] frames, int duration, int dataOffset) {
    byte[] mvhd = box("mvhd", data(o -> {
      o.writeInt(0); o.writeInt(0); o.writeInt(0); o.writeInt(TIMESCALE); o.writeInt(duration);
      o.writeInt(0x10000); o.writeShort(0x100); o.writeShort(0); o.writeInt(0); o.writeInt(0);
      matrix(o);
      for (int i = 0; i < 6; i++) o.writeInt(0);
      o.writeInt(2);
    }));
    byte[] tkhd = box("tkhd", data(o -> {
      o.writeInt(3); o.writeInt(0); o.writeInt(0); o.writeInt(1); o.writeInt(0); o.writeInt(duration);
      o.writeInt(0); o.writeInt(0); o.writeShort(0); o.writeShort(0); o.writeShort(0); o.writeShort(0);
      matrix(o);
      o.writeInt(WIDTH << 16); o.writeInt(HEIGHT << 16);
    }));
    byte[] mdhd = box("mdhd", data(o -> {
      o.writeInt(0); o.writeInt(0); o.writeInt(0); o.writeInt(TIMESCALE); o.writeInt(duration); o.writeShort(0x55C4); o.writeShort(0);
    }));
    byte[] hdlr = box("hdlr", data(o -> {
      o.writeInt(0); o.writeInt(0); o.write("vide".getBytes(US_ASCII)); o.writeInt(0); o.writeInt(0); o.writeInt(0);
      o.write("VideoHandler\0".getBytes(US_ASCII));
    }));
    byte[] avcC = box("avcC", data(o -> {
      o.write(new byte[] {1, sps[1], sps[2], sps[3], (byte) 0xFF, (byte) 0xE1});
      o.writeShort(sps.length); o.write(sps); o.write(1); o.writeShort(pps.length); o.write(pps);
    }));
    byte[] avc1 = box("avc1", data(o -> {
      o.write(new byte[6]); o.writeShort(1); o.write(new byte[16]); o.writeShort(WIDTH); o.writeShort(HEIGHT);
      o.writeInt(0x480000); o.writeInt(0x480000); o.writeInt(0); o.writeShort(1); o.write(new byte[32]);
      o.writeShort(0x18); o.writeShort(-1);
    }), avcC);
    byte[] stbl = box("stbl",
        box("stsd", data(o -> { o.writeInt(0); o.writeInt(1); }), avc1),
        box("stts", data(o -> { o.writeInt(0); o.writeInt(1); o.writeInt(frames.length); o.writeInt(FRAME_TICKS); })),
        box("stsc", data(o -> { o.writeInt(0); o.writeInt(1); o.writeInt(1); o.writeInt(frames.length); o.writeInt(1); })),
        box("stsz", data(o -> {
          o.writeInt(0); o.writeInt(0); o.writeInt(frames.length);
          for (byte[] f : frames) o.writeInt(4 + f.length);
        })),
        box("stco", data(o -> { o.writeInt(0); o.writeInt(1); o.writeInt(dataOffset); })));
    byte[] minf = box("minf",
        box("vmhd", data(o -> { o.writeInt(1); o.writeLong(0); })),
        box("dinf", box("dref", data(o -> { o.writeInt(0); o.writeInt(1); }), box("url ", data(o -> o.writeInt(1))))),
        stbl);
    return box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, minf)));
  }
}

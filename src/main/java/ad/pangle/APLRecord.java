/*
 * Converts the DNS address prefix list record between its wire form and text, as a sequence of
 * prefixes each marked included or excluded. rrFromWire fills prefixes from the buffer, padding
 * the trimmed addresses with padAddress. rrToWire writes the prefixes back, trimming them with
 * significantLength, and rrToString prints each Prefix. A Prefix holds an InetAddress or raw bytes
 * depending on its family. Both rrFromWire and the Prefix constructors reject lengths that
 * isPrefixLengthValid refuses.
 */
package ad.pangle;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xbill.DNS.Address;
import org.xbill.DNS.Compression;
import org.xbill.DNS.DNSInput;
import org.xbill.DNS.DNSOutput;
import org.xbill.DNS.Name;
import org.xbill.DNS.Record;
import org.xbill.DNS.Tokenizer;
import org.xbill.DNS.WireParseException;
import org.xbill.DNS.utils.base16;

/**
 * Each prefix is written as family (u16), prefix length (u8), then a length byte whose high bit is
 * the exclude flag, then that many address bytes.
 */
public class APLRecord extends Record {
   /**
    * Null until rrFromWire runs or a caller sets it. rrToString and rrToWire walk it in order.
    */
   public List<Prefix> prefixes;

   public static boolean isPrefixValid(int family, int prefixLength) {
        return isPrefixLengthValid(family, prefixLength);
   }

   /**
    * Counts the bytes up to the last non-zero one, so trailing zeros are not sent. Example:
    * {192,168,1,0} gives 3, {10,0,0,0} gives 1, and all zeros give 0.
    */
   public static int significantLength(byte[] address) {
      int i = address.length - 1;

      while(i >= 0 && address[i] == 0) {
         --i;
      }

      return i + 1;
   }

   /**
    * Restores the trailing zeros trimmed by significantLength. Input longer than the family's size
    * is rejected. Example: {10} padded to 4 gives {10,0,0,0}.
    */
   public static byte[] padAddress(byte[] addr, int bytes) throws WireParseException {
      if (addr.length > bytes) {
         throw new WireParseException("invalid address length");
      } else if (addr.length == bytes) {
         // Returns the same array, not a copy.
         return addr;
      } else {
         byte[] padded = new byte[bytes];
         System.arraycopy(addr, 0, padded, 0, addr.length);
         return padded;
      }
   }

   @Override
   public void rrFromWire(DNSInput r) throws IOException {
      // Replaces any earlier list. Empty input gives an empty list.
      this.prefixes = new ArrayList(1);

      while(r.remaining() != 0) {
         int family = r.readU16();
         int prefixLength = r.readU8();
         int addressLength = r.readU8();
         boolean exclude = (addressLength & 128) != 0;
         // -129 is ~128, so this clears only bit 7 and leaves a length of 0..127. Example: 0x83
         // means exclude is true and the length is 3.
         addressLength &= -129;
         byte[] address = r.readByteArray(addressLength);
         // The check comes after the bytes are read, so one bad prefix length fails the whole
         // record.
         if (!isPrefixLengthValid(family, prefixLength)) {
            throw new WireParseException("invalid prefix length");
         }
          Prefix prefix;
         // Families other than 1 and 2 keep their raw bytes. Families 1 and 2 are zero-padded and
         // parsed into an InetAddress.
         if (family != Address.IPv4 && family != Address.IPv6) {
            prefix = new Prefix(family, exclude, address, prefixLength);
         } else {
            // addressLength gives the family's full size, 4 or 16 bytes.
            InetAddress inetAddress = InetAddress.getByAddress(padAddress(address, Address.addressLength(family)));
            prefix = new Prefix(exclude, inetAddress, prefixLength);
         }

         this.prefixes.add(prefix);
      }

   }


   @Override
   public String rrToString() {
      StringBuilder builder = new StringBuilder();
      // Prefixes are separated by single spaces, with no trailing space.
      Iterator i = this.prefixes.iterator();

      while(i.hasNext()) {
          APLRecord.Prefix prefix = (APLRecord.Prefix)i.next();
         builder.append(prefix);
         if (i.hasNext()) {
            builder.append(" ");
         }
      }

      return builder.toString();
   }

   @Override
   public void rrToWire(DNSOutput w, Compression options, boolean last) {
      Iterator i = this.prefixes.iterator();

      while(i.hasNext()) {
          Prefix prefix = (Prefix)i.next();
         byte[] addr;
         int len;
         if (prefix.family != Address.IPv4 && prefix.family != Address.IPv6) {
             // Raw bytes of other families are written whole, without trimming.
             addr = (byte[])prefix.address;
             len = addr.length;
         } else {
            addr = ((InetAddress)prefix.address).getAddress();
            // Trailing zero bytes are trimmed to match what rrFromWire pads back.
            len = significantLength(addr);
         }

         // the exclude flag is carried in the high bit of the written length only
         int lengthField = len;
         if (prefix.exclude) {
            // Example: an excluded prefix of length 3 gets the length field 0x83.
            lengthField |= 128;
         }

         w.writeU16(prefix.family);
         w.writeU8(prefix.prefixLength);
         w.writeU8(lengthField);
         w.writeByteArray(addr, 0, len);
      }

   }

   @Override
   protected void rdataFromString(Tokenizer st, Name origin) throws IOException {
      // Only the wire form is read; the text form is written by rrToString alone.
      throw st.exception("text form is not read");
   }
    /**
     * address is an InetAddress for families 1 and 2 and a byte[] otherwise.
     */
    public static class Prefix {
        public final boolean exclude;
        public final Object address;
        public final int family;
        public final int prefixLength;

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof APLRecord.Prefix)) {
                return false;
            } else {
                Prefix p = (APLRecord.Prefix)other;
                // deepEquals compares raw byte arrays by content and InetAddresses by their own
                // equals.
                return this.family == p.family && this.exclude == p.exclude && this.prefixLength == p.prefixLength && java.util.Objects.deepEquals(this.address, p.address);
            }
        }

        @Override
        public int hashCode() {
            // family is left out of the hash. This still agrees with equals, because equal
            // prefixes share every hashed field.
            return java.util.Arrays.deepHashCode(new Object[] {this.address}) + this.prefixLength + (this.exclude ? 1 : 0);
        }


        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.exclude) {
                builder.append("!");
            }

            builder.append(this.family);
            builder.append(":");
            if (this.family != Address.IPv4 && this.family != Address.IPv6) {
                builder.append(base16.toString((byte[])this.address));
            } else {
                builder.append(((InetAddress)this.address).getHostAddress());
            }

            builder.append("/").append(this.prefixLength);
            return builder.toString();
        }

        public Prefix(int family, boolean exclude, Object address, int prefixLength) {
            this.family = family;
            this.exclude = exclude;
            this.address = address;
            this.prefixLength = prefixLength;
            // Fields are assigned first. An invalid length then throws IllegalArgumentException.
            if (!APLRecord.isPrefixValid(family, prefixLength)) {
                throw new IllegalArgumentException("invalid prefix length");
            }
        }

        public Prefix(boolean exclude, InetAddress address, int prefixLength) {
            // The family is taken from the address itself.
            this(Address.familyOf(address), exclude, (Object)address, prefixLength);
        }
    }
    /**
     * Any family allows lengths 0..255, capped at 32 for family 1 and 128 for family 2.
     */
    public static boolean isPrefixLengthValid(int family, int prefixLength) {
        // Example: family 1 with 33 fails, family 3 with 200 passes, and any family with 256
        // fails.
        return prefixLength >= 0 && prefixLength < 256 && (family != Address.IPv4 || prefixLength <= 32) && (family != Address.IPv6 || prefixLength <= 128);
    }

}

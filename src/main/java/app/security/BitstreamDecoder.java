/*
 * Splits a byte array into a header byte, a mode byte, up to four parse rounds of optional group
 * bytes, some extra bytes and an optional trailer, and derives layout settings along the way. The
 * constructor parses immediately. The presence bits for each round come from the high nibble of
 * the mode byte, or of the group-four byte read in the round before.
 */
package app.security;

public final class BitstreamDecoder {

	public final class Element2 {
		public byte value;
		Element2(byte b) { this.value = b; }
		
		@Override
		public final String toString() {
			// Prints the byte as two uppercase hex digits, so a negative byte such as -1 prints as
			// FF.
			return String.format("%02X", value);
		}
	}

	static String[] BIT_NIBBLES = new String[]{
		"0000", "0001", "0010", "0011", "0100", "0101",	"0110", "0111", "1000",	"1001", "1010", "1011", "1100",	"1101", "1110", "1111"
    };

	private byte [] data = null;
	
	public Element2 header = null;
	public Element2 mode = null;
	/**
	 * Only slots 1 to 4 are ever filled by parse rounds; slot 0 stays null.
	 */
	public Element2 [] groupOneElems = new Element2[5];
	public Element2 [] groupTwoElems = new Element2[5];
	public Element2 [] groupThreeElems = new Element2[5];
	public Element2 [] groupFourElems = new Element2[5];
	public Element2 [] extraElems = null;	// mode is used to derive number of these elements
	public Element2 trailer = null;			// exists if any group-four mode was non-zero

	/**
	 * Low nibble of the previous round's group-four byte, which decides whether fill and widthBits
	 * are taken in later rounds.
	 */
	private byte lastMode = 0;
	public byte mode2 = 0;
	public byte flags = 0;
	public boolean flagged = false;
	public int columns = 0;
	public int rows = 0;
	public byte fill = 0x20;
	public byte widthBits = 0;
	public byte heightBits = 0;
	public byte colorMode = 1;
	
	public BitstreamDecoder(byte[] datain) {
		data = datain;
		parseHeader(datain);
	}
	
	private void parseHeader(byte[] datain) {
		if (datain == null || datain.length < 2) {
			return;
		}
		// get the first elem
		int pos=0;
		header = new Element2(datain[pos]);
		
		// get the mode elem
		++pos;
		mode = new Element2(datain[pos]);
		
		byte grp = datain[pos];
		boolean hasTrailer = false;

		int i=1;
		// Each round consumes one byte per set presence bit, so a mode byte of 0x93 reads one
		// group-one byte and then a group-four byte that drives the next round.
		while (pos<datain.length && i<groupOneElems.length) {
			// read in the mode elem, and shift to get first nibble to match against bit masks
			byte flag =  (byte) ((grp>>4) & 0xF);
			
			if ((flag & 0x1) > 0) {
				if (pos + 1 >= datain.length)
					break;
				++pos;
				groupOneElems[i] = new Element2(datain[pos]);
				int [] bitx = {372,372,558,744,1116,1488,1860,0,0,512,768,1024,1536,2048,0,0};
				int [] bity = {0,1,2,4,8,16,32,0,12,20,0,0,0,0,0,0};
				if (i==1) {
					int val = (groupOneElems[1].value);
					byte columnFlag = (byte) ((val >> 4) & 0xF);
					byte rowFlag = (byte) (val & 0xF);
					// The high nibble of the first group-one byte indexes bitx and the low nibble
					// indexes bity; masking keeps both indexes within 0 to 15.
					columns = (int) bitx[columnFlag];
					rows = (int) bity[rowFlag];
				}
				else if (i==2) {
					int val = ((groupOneElems[2].value) & 0x0F);
					if (val==0x0)  {
						flags = 0x1;
						mode2 = 0x1;
					}
					else if (val==0x1) {
						flags = 0x2;
						mode2 = 0x2;
					}
				}
				else if (i>2) {
					if (lastMode==1)
						fill = groupOneElems[i].value;
				}
			}
			
			if ((flag & 0x2) > 0) {
				if (pos + 1 >= datain.length)
					break;
				++pos;
				groupTwoElems[i] = new Element2(datain[pos]);
				if (i>2) {
					if (lastMode==1) {
						widthBits = (byte) ((groupTwoElems[i].value >>4) & 0xF);
						heightBits = (byte) (groupTwoElems[i].value & 0xF);
					}
				}
			}
			
			if ((flag & 0x4) > 0) {
				if (pos + 1 >= datain.length)
					break;
				++pos;
				groupThreeElems[i] = new Element2(datain[pos]);
				if (i!=1 && i>2) {
					if (groupThreeElems[i].value == 1)
						colorMode = 0;
					else if (groupThreeElems[i].value == 0)
						colorMode = 1;
				}
			}
			
			if ((flag & 0x8) > 0) {
				if (pos + 1 >= datain.length)
					break;
				++pos;
				grp = datain[pos];
				groupFourElems[i] = new Element2(grp);
				int val = ((groupFourElems[i].value) & 0x0F);
				if (i==1) {
					if (val==0x0) {
						mode2 = 0x1;
					}
					else if (val==0x1) {
						mode2 = 0x2;
					}
				}
				if (val==0x0) {
					flags |= 0x1;
				}
				else if (val==0x1) {
					flags |= 0x2;
				}
				else if (val==0xF) {
					flags |= 0x8;
				}
				
				lastMode = (byte) (groupFourElems[i].value & 0x0F);
				if (lastMode != 0) {
					hasTrailer = true;
				}
			}
			else {
				// Without a group-four byte there is no next presence nibble, so the rounds stop
				// here.
				break;
			}
			++i;
		}
		// Falls back to mode 1 when no group byte selected a mode.
		if (mode2==0) {
			mode2 = 0x1;
			flags |= 0x1;
		}
		
		// get the extra elems
		int sz = Math.min((mode.value & 0x0F), datain.length - pos - 1);
		extraElems = new Element2[sz];
		int x=0;
		while (x<sz) {
			extraElems[x] = new Element2(datain[pos+x+1]);
			++x;
		}
		
		// get the trailer byte
		if (hasTrailer) {
			// Always the array's final byte, which may already have been read as an extra or group
			// byte.
			trailer = new Element2(datain[datain.length-1]);
		}
	}
}

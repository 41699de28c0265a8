package app.security;

/**
 * A protocol block made of node address, protocol control byte, information field and EDC.
 */
public final class Block
{
  /**
   * Node address: destination address in the high nibble, source address in the low nibble.
   */
  private byte nad = 0;

  /**
   * Protocol control byte.
   */
  private byte pcb = 0;

  private int infoLength = 0;

  private byte[] info = (byte[]) null;

  /**
   * Error detection code.
   */
  private int edc = 0;

  /**
   * 1 for LRC; 2 (CRC) is not supported.
   */
  private int edcMode = 0;

  public Block(int srcAddress, int dstAddress, int pcb, byte[] info)
  {
    // Destination goes in the high nibble and source in the low one, each masked to 3 bits; e.g.
    // src 2, dst 1 gives 0x12.
    this.nad = (byte) (((dstAddress & 0x7) << 4) + (srcAddress & 0x7));
    this.pcb = (byte) pcb;

    if(info!=null)
    {
      // The length has to fit the single length byte of the header. The exception is unchecked, so
      // callers are not forced to handle it.
      if(info.length>254)
      {
        throw(new OversizedInfoException("info-field of I-BLOCK must not be greater than 254 bytes"));
      }
      else
      {
        this.infoLength = info.length;
      }
    }
    else
    {
      this.infoLength = 0;
    }
    this.info = info;

    // This must be set before computeEdc, which only computes an LRC when the mode is 1.
    this.edcMode = 1;

    this.edc = computeEdc();
  }

  /**
   * Computes the LRC (XOR) over the header and the information field.
   */
  private int computeEdc()
  {
    checkEdcMode();
    int result = 0;
    if(edcMode == 1)
    {
      // Each byte is sign-extended before the XOR, so the result is a sign-extended byte. This
      // matches the single received byte stored by the parsing constructor.
      result = (nad ^ pcb ^ ((byte) infoLength));
      for(int i = 0; (this.info != null) && (i < this.info.length); ++i)
      {
        result ^= this.info[i];
      }
    }
    return (result);
  }

  private void checkEdcMode()
  {
    if(edcMode == 2)
    {
      throw(new CrcUnsupportedException("CRC-algorithm is not implemented!"));
    }
  }

  public final byte[] getInfo()
  {
    return (info);
  }
  
  /**
   * Appends bytes to the information field.
   *
   * @param bytes the bytes to append
   * @return the new information field
   */    
   public final byte[] appendInfo(byte[] bytes)
   {
     // The new array replaces the old one. Callers holding the earlier getInfo result keep the old
     // contents.
     byte[] newArr = new byte[this.infoLength + bytes.length];
     if(this.info != null)
     {
       System.arraycopy(this.info, 0, newArr, 0, this.infoLength);
     }
     System.arraycopy(bytes, 0, newArr, this.infoLength, bytes.length);
     this.infoLength += bytes.length;
     this.info = newArr;
     this.edc = computeEdc();
     return (newArr);
   }

  /**
   * Returns 0 for an I-block, 0x80 for an R-block and 0xC0 for an S-block.
   *
   * @throws UnknownBlockException
   */
  public final int getBlockType()
    throws UnknownBlockException
  {
    int result = 0;

    // If bit 7 is clear, it is an I-block. If bit 7 is set, bit 6 tells an R-block from an
    // S-block.
    if((pcb&0x80) == 0)
    {
      result = 0;
    }
    else
    {
      switch(pcb&0xC0)
      {
        case (0x80):
          result = 0x80;

        break;

        case (0xC0):
          result = 0xC0;

        break;

        default:
          throw(new UnknownBlockException());
      }
    }

    return (result);
  }

  /**
   * Whether the more-data bit is set.
   */
  public final boolean isChained()
  {
    return ((pcb&0x20) == 0x20);
  }

  /**
   * Serializes the block as header, information field and LRC.
   */
  public final byte[] toBytes()
  {
    checkEdcMode();
    byte[] result = (byte[]) null;
    if(info != null)
    {
      // The layout is NAD, PCB, LEN, information field, LRC. An empty or null field still gives 4
      // bytes.
      result = new byte[info.length + 4];
      System.arraycopy(info, 0, result, 3, info.length);
    }
    else
    {
      result = new byte[4];
    }
    result[0] = nad;
    result[1] = pcb;
    result[2] = ((byte) (infoLength&255));
    switch(edcMode)
    {
      case 1:
        result[result.length - 1] =
          ((byte) (edc&255));

      break;
    }
    return (result);
  }

  /**
   * Returns the high nibble of the node address.
   */
  public final int getSourceAddress()
  {
    return ((nad >> 4) & 0xf);
  }

  /**
   * Returns the low nibble of the node address.
   */
  public final int getDestinationAddress()
  {
    return (nad & 0xf);
  }

  /**
   * @throws UnknownBlockException
   */
  public final int getSequenceNumber()
    throws UnknownBlockException
  {
    // For an R-block the sequence bit is bit 4 of the payload; e.g. pcb 0x90 gives payload 0x10
    // and sequence 1.
    int result = (getPcbPayload() >> 4)&0xf;
    return (result);
  }

  /**
   * Returns the control byte without its block type bits.
   *
   * @throws UnknownBlockException
   */
  public final int getPcbPayload()
    throws UnknownBlockException
  {
    int result = 0;

    switch(getBlockType())
    {
      case (0):
        // I-blocks keep 7 payload bits. R-blocks and S-blocks keep 6.
        result = (pcb&0x7F);

        break;

      case (0x80):
      case (0xC0):
        result = (pcb&0x3F);

        break;

      default:
        result = 0;

        break;
    }
    return (result);
  }

  public final int getInfoLength()
  {
    return (infoLength);
  }

  /**
   * Parses a received block and checks its length and EDC.
   *
   * @param bytes the raw block
   *
   * @throws BlockLengthException
   * @throws EdcException
   */
  public Block(byte[] bytes)
    throws BlockLengthException, EdcException
  {
    // Fewer than 3 bytes fails here with an ArrayIndexOutOfBoundsException, before the length
    // check.
    nad = bytes[0];
    pcb = bytes[1];
    // The mask reads the length as 0..255 rather than as a signed byte.
    infoLength = bytes[2]&(0xFF);
    edcMode = 1;

    // The total must be the 3 header bytes plus the field plus a 1- or 2-byte EDC. Any other size
    // is rejected.
    if(bytes.length == infoLength + 4)
    {
      info = new byte[infoLength];
      System.arraycopy(bytes, 3, info, 0, infoLength);
      edc = bytes[bytes.length - 1];
    }
    else if(bytes.length == infoLength + 5)
    {
      checkEdcMode();
      info = new byte[infoLength];
      System.arraycopy(bytes, 3, info, 0, infoLength);
      edc = ((bytes[bytes.length - 2]) << 8)+(bytes[bytes.length - 1]);
    }
    else
    {
      throw(new BlockLengthException("block length mismatch detected"));
    }

    if(!(edc == this.computeEdc()))
    {
      throw(new EdcException("EDC error detected"));
    }
  }
}

package app.security;

/**
 * Creates S-blocks and R-blocks.
 */ 
public final class BlockFactory
{
  /**
   * Create an S-block.
   * 
   * @param srcAddress
   * @param dstAddress
   * @param nextSBlock the S-block control bits
   * @param sptr the information field
   *   
   * @return the S-block
   */
  public static Block createSBlock(int srcAddress, int dstAddress, int nextSBlock, byte[] sptr)
  {
    // The top two bits are forced on; e.g. control bits 1 give pcb 0xC1.
    return (new Block(srcAddress, dstAddress, ((nextSBlock&0xFF)|0xC0)&0xFF, sptr));
  }

  /**
   * Create an R-block.
   * 
   * @param srcAddress
   * @param dstAddress
   * @param lastBlockSeq
   * @param error
   *    
   * @return the R-block
   */
  public static Block createRBlock(int srcAddress, int dstAddress, int lastBlockSeq, int error)
  {
    // Only the parity of the sequence goes into bit 4; e.g. sequence 3 with error 1 gives pcb
    // 0x91.
    return (new Block(srcAddress, dstAddress,
      ((((((int) ((lastBlockSeq % 2)))<<4)|0x80)&0xFF)|error)&0xFF,
      (byte[]) null));
  }
}

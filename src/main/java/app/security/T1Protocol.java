package app.security;

/**
 * Block exchange with retries, R-block and S-block handling.
 */
public abstract class T1Protocol
{
  private int sourceAddress = 0x0;

  private int destinationAddress = 0x0;

  /** 
   * The error code. 
   */
  private int errorCode = 0x0;

  private int sendSequence = 0;

  private int receiveSequence = 0;

  /**
   * Maximum information field size.
   */
  private int ifs = 254;

  /**
   * Last sent blocks, indexed by sequence number modulo 2.
   */
  private Block[] sentBlocks = new Block[2];

  protected T1Protocol()
  {
    sourceAddress = 0x0;
    destinationAddress = 0x0;
    errorCode = 0x0;
  }

  /**
   * Sends the data as a single I-block and returns the information field of the answer.
   *
   * @param srcAddress
   * @param dstAddress
   * @param dataBuffer
   *
   * @throws ProtocolException2
   */
  private byte[] transceiveChained(int srcAddress, int dstAddress, byte[] dataBuffer)
    throws ProtocolException2
  {
    synchronized(this)
    {
      // The offset jumps to the end after one pass. Any data that fits in ifs goes out as one
      // I-block.
      int offset = 0;
      Block response = (Block) null;

      while(offset < dataBuffer.length){
    	if(dataBuffer.length-offset >ifs)
    	{
    		throw(new BlockTooLongException("block too long - chaining is not supported!"));
    	}
      byte[] subArray = new byte[dataBuffer.length-offset];
      System.arraycopy(dataBuffer, offset, subArray, 0, dataBuffer.length-offset); 
      offset = dataBuffer.length; 
      // The send-sequence parity goes in bit 6, so the pcb is 0x00 or 0x40.
      Block request = new Block(srcAddress, dstAddress,((((sendSequence % 2)&0xFF)<<6)&0xFF)&0xFF, subArray);
      // The block is kept by parity so an R-block from the peer can ask for it again.
      sentBlocks[sendSequence % 2] = request;
      response = transceiveWithRetries(8, request);
      if(request.getBlockType() == 0){
    	  incrementSendSequence();
      }
      }

      
      return ((byte[]) (response.getInfo()));
    }
    
  }

  /**
   * Exchanges a block, following chained answers, resend requests and S-block requests.
   *
   * @param maxResends remaining attempts
   * @param aBlockAsJavaObject the block to send
   *
   * @throws ProtocolException2
   */
  private Block transceiveWithRetries(int maxResends, Block aBlockAsJavaObject)
    throws ProtocolException2
  {
    // Each nested exchange passes maxResends - 1, so the whole chain of resends shares this
    // budget.
    if(maxResends == 0)
    {
      throw(new ProtocolException2("to many retries - transfer aborted"));
    }

    Block response = (Block) null;

    try
    {
      response = exchangeBlock(aBlockAsJavaObject);
      switch(response.getBlockType())
      {
        case (0):
          // The receive sequence moves on for each I-block received, before it is acknowledged by
          // R-block.
          ++receiveSequence;

          if(!response.isChained())
          {
            return (response);
          }
          else
          {
            Block crBlock = BlockFactory.createRBlock(
                sourceAddress, destinationAddress, receiveSequence, 0);

            Block resultBlock = transceiveWithRetries(maxResends - 1, crBlock);

            // The rest of the chained answer is appended to the first block, which is then
            // returned.
            response.appendInfo(resultBlock.getInfo());
          }

        break;

        case (0x80):
        {
          int errorSeq = response.getSequenceNumber();
          // The peer's R-block names the block to repeat by sequence parity.
          Block resentBlock = sentBlocks[errorSeq % 2];
          response =
            transceiveWithRetries(maxResends - 1, resentBlock);
        }

        break;

        case (0xC0):
        {
          if(response.getPcbPayload() == 0x3)
          {
            // The first information byte is stored as the error code. The reply echoes the same
            // field with control bits 35, which give pcb 0xE3.
            errorCode = response.getInfo()[0];
            Block sblock =
              BlockFactory.createSBlock(aBlockAsJavaObject.getDestinationAddress(),
                aBlockAsJavaObject.getSourceAddress(), 35, response.getInfo());
            Block resentBlock = transceiveWithRetries(maxResends - 1, sblock);
            response = resentBlock;
          }
          else if((aBlockAsJavaObject.getBlockType() == 0xC0) &&
                  (aBlockAsJavaObject.getPcbPayload() == 0) &&
                  (response.getPcbPayload() == 0x20))
          {
            return (response);
          }
        }
      }
    }
    catch(UnknownBlockException e)
    {
    }
    catch(EdcException e)
    {
      // On a bad EDC, an R-block with error 1 is sent. The send sequence is advanced and the
      // R-block is stored so it can be resent.
      Block errorBlock =
        BlockFactory.createRBlock(sourceAddress, destinationAddress, receiveSequence, 1);

      incrementSendSequence();
      sentBlocks[sendSequence % 2] = errorBlock;
      response = transceiveWithRetries(maxResends - 1, errorBlock);
    }

    return (response);
  }

  private static void logMessage(String tag, String message)
  {
    System.out.print(tag + " " + message);
    System.out.println();
  }

  private void incrementSendSequence()
  {
    ++sendSequence;
  }

  /**
   * @param dstAddress
   * @param dataBuffer
   *
   * @throws ProtocolException2
   */
  private byte[] transceiveAddressed(int dstAddress, byte[] dataBuffer)
    throws ProtocolException2
  {
    synchronized(this)
    {
      byte[] receivedBytes = transceiveChained(sourceAddress, dstAddress, dataBuffer);

      
      return (receivedBytes);
    }
  }

  /**
   * Sets error code status.
   * 
   * @param error
   */
  protected final void setErrorCode(int error)
  {
    this.errorCode = error;
  }

  /**
   * Initialize T=1 protocol.
   * 
   * @param maxll the information field size to announce
   *
   * @throws ProtocolException2
   */
  protected final void initProtocol(byte maxll)
    throws ProtocolException2
  {
    int tries = 0;

    final int maxInitRetries = 3;
    final int maxTries = 5;

    /* Resynch block, built but not sent */

    Block sicb = BlockFactory.createSBlock
        (sourceAddress, destinationAddress, 0, (byte[]) null);

    /* Initialize protocol parameters */

    Block pcb = BlockFactory.createSBlock
        (sourceAddress, destinationAddress, 1,new byte[]{ maxll });

    while(tries < maxInitRetries)
    {
      try
      {
        // Each of the 3 attempts allows up to 5 resends.
        Block ipcb = transceiveWithRetries(maxTries, pcb);

        if((ipcb.getBlockType() == 0xC0) && (ipcb.getPcbPayload() == 0x21))
        {
          if(ipcb.getInfoLength() == 1)
          {
        	  byte b= ipcb.getInfo()[0];
        	   // Adding 128 when the top bit is set reads the byte as unsigned; e.g. 0xFE gives
        	   // 254.
        	   ifs = b&(0x7F);
           	  if((b&(0x80))==128) {
           		  ifs=ifs+128;		
        	   }
           	  logMessage("initProtocol","IFS set to "+ifs+" + bytes length");
        	  return;
          }
          else
          {
            logMessage("initProtocol", "IFS response error");
          }
        }
      }
      catch(Exception e)
      {
        // Any failure in an attempt, including protocol errors, is logged and the attempt is
        // retried.
        logMessage("initProtocol", "Reader initialization failed.");
      }
      tries++;
    }
    throw(new ProtocolException2(
        "no correct answer on resync request - protocol init failed!"));
  }

  /**
   * Sends a block and returns the received block.
   *
   * @param buffer the block to send
   * @return the received block
   *
   * @throws BlockTooLongException
   */
  protected abstract Block exchangeBlock(Block buffer)
    throws BlockTooLongException;

  /**
   * Sends data to the destination address and returns the received data.
   *
   * @param buffer
   * @return the received information field
   *
   * @throws ProtocolException2
   */
  protected final byte[] transceive(byte[] buffer)
    throws ProtocolException2
  {
    // The lock is reentrant, so the nested synchronized blocks on this do not deadlock.
    synchronized(this)
    {
      byte[] result = transceiveAddressed(destinationAddress, buffer);

      return (result);
    }
  }

  /**
   * Returns error code of status.
   */
  protected final int getErrorCode()
  {
    return (errorCode);
  }
}

package unnamed

/**
 * What one send over the P2P link came to (P2pConnectionManager.sendMessage): [SendAck] when the
 * engine took the frame, [ErrorCode] for a refused send, [RetryableError] for a failure worth
 * retrying after a reconnect, [ConnectionLost] for any other failure code.
 */
interface TransportResult

/*
 * A single method that produces a value from a ProducerScope, the sending scope of a producer
 * coroutine.
 */
package unnamed;


import kotlinx.coroutines.channels.ProducerScope;
public interface ValueProducer {
    Object produce(ProducerScope producer);
}

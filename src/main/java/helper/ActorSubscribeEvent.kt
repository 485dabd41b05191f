/*
 * An event that pairs an actor id with an int state.
 */
package helper

class ActorSubscribeEvent(@JvmField val actorId: String, @JvmField val state: Int)

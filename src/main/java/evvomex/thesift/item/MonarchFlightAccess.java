/*
 * Cast a Player to this interface to reach the MonarchFlight that PlayerMixin adds.
 */
package evvomex.thesift.item;

public interface MonarchFlightAccess {
	MonarchFlight theSift$monarchFlight();
}

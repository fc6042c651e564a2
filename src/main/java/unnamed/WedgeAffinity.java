/*
 * Declares two constants, Start and End, with no fields or behaviour.
 */
package unnamed;

public enum WedgeAffinity {
	Start,
	End;

	WedgeAffinity() {
	}
}

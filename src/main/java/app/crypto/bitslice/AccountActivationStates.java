/*
 * Final class with no members, state or behaviour.
 */
package app.crypto.bitslice;

public final class AccountActivationStates {
}

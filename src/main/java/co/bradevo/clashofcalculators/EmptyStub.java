/*
 * Declares a package-private class with no fields, methods or behavior.
 */
package co.bradevo.clashofcalculators;

class EmptyStub {

}

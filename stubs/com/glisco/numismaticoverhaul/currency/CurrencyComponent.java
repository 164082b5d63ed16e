// Stand-in for Numismatic Overhaul's purse, in bronze units.
package com.glisco.numismaticoverhaul.currency;

public class CurrencyComponent {
    private long value;

    public void modify(long amount) { value += amount; }
    public long getValue() { return value; }
}

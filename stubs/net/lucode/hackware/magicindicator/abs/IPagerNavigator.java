// Stand-in for MagicIndicator's navigator interface (net.lucode.hackware), which no registry serves.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageSelected(int position);
}

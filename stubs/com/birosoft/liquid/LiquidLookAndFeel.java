/*
 * Stand-in for the Liquid look and feel (com.birosoft.liquid), a library no registry serves.
 * Written from its callers (MainLauncher, SimpleGradientPanel): a Metal-based LookAndFeel with a
 * public no-arg constructor and the three static switches they set.
 */
package com.birosoft.liquid;

import javax.swing.UIDefaults;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class LiquidLookAndFeel extends MetalLookAndFeel {

    private static boolean showTableGrids = true;
    private static boolean defaultRowBackgroundMode = false;
    private static boolean panelTransparency = true;

    public LiquidLookAndFeel() {
    }

    public static void setShowTableGrids(boolean mostra) {
        showTableGrids = mostra;
    }

    public static void setDefaultRowBackgroundMode(boolean modo) {
        defaultRowBackgroundMode = modo;
    }

    public static void setPanelTransparency(boolean trasparente) {
        panelTransparency = trasparente;
    }

    @Override
    public String getName() {
        return "Liquid";
    }

    @Override
    public String getID() {
        return "Liquid";
    }

    @Override
    public String getDescription() {
        return "Stand-in of the Liquid look and feel, based on Metal";
    }

    @Override
    public UIDefaults getDefaults() {
        UIDefaults defaults = super.getDefaults();
        defaults.put("Table.showGrid", showTableGrids);
        if (!defaultRowBackgroundMode) {
            defaults.put("Table.alternateRowColor", null);
        }
        defaults.put("Panel.opaque", !panelTransparency);
        return defaults;
    }
}

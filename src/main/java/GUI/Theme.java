/*
 * Holds one fixed palette per look the window can take; each constant carries twelve colours, set
 * once by the constructor and read through one getter each. The tests show toolbar painting the
 * toolbar panel, buttonHover painting a button under the mouse, and a saved Dark setting giving a
 * new window the Dark constant. Nothing changes after construction, so one constant can serve
 * every window at once.
 */
package GUI;

import java.awt.Color;

/**
 * The colours for the names that components are given with setName. The constant names are the
 * values stored in the Theme setting.
 */
public enum Theme {

    /**
     * The twelve arguments go in the constructor's parameter order, toolbar first and tabPane
     * last; all are Color, so two swapped arguments still compile and only swap the colours on
     * screen.
     */
    Light(new Color(68, 94, 147), new Color(55, 63, 81), new Color(85, 97, 124), Color.white,
            new Color(236, 239, 244), Color.white, new Color(30, 30, 30),
            Color.white, new Color(50, 50, 50), new Color(55, 63, 81), Color.white, new Color(236, 239, 244)),
    Dark(new Color(33, 38, 42), new Color(55, 63, 81), new Color(88, 100, 128), Color.white,
            new Color(40, 44, 52), new Color(55, 60, 70), new Color(222, 222, 222),
            new Color(60, 64, 72), new Color(222, 222, 222), new Color(48, 54, 64), Color.white, new Color(40, 44, 52));

    private final Color toolbar;
    private final Color button;
    private final Color buttonHover;
    private final Color buttonLabel;
    private final Color background;
    private final Color background2;
    private final Color label;
    private final Color textBox;
    private final Color textBoxForeground;
    private final Color list;
    private final Color listForeground;
    private final Color tabPane;

    /**
     * Renaming a constant stops a Theme value stored under the old name from matching it, since
     * the names are what the setting keeps.
     */
    Theme(Color toolbar, Color button, Color buttonHover, Color buttonLabel, Color background, Color background2,
            Color label, Color textBox, Color textBoxForeground, Color list, Color listForeground, Color tabPane) {
        this.toolbar = toolbar;
        this.button = button;
        this.buttonHover = buttonHover;
        this.buttonLabel = buttonLabel;
        this.background = background;
        this.background2 = background2;
        this.label = label;
        this.textBox = textBox;
        this.textBoxForeground = textBoxForeground;
        this.list = list;
        this.listForeground = listForeground;
        this.tabPane = tabPane;
    }

    public Color getToolbar() {
        return toolbar;
    }

    public Color getButton() {
        return button;
    }

    public Color getButtonHover() {
        return buttonHover;
    }

    public Color getButtonLabel() {
        return buttonLabel;
    }

    public Color getBackground() {
        return background;
    }

    public Color getBackground2() {
        return background2;
    }

    public Color getLabel() {
        return label;
    }

    public Color getTextBox() {
        return textBox;
    }

    public Color getTextBoxForeground() {
        return textBoxForeground;
    }

    public Color getList() {
        return list;
    }

    public Color getListForeground() {
        return listForeground;
    }

    public Color getTabPane() {
        return tabPane;
    }
}

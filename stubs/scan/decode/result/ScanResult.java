// Stand-in for the scanner module's decode result (scan.decode.result): the text of a scanned code.
package scan.decode.result;

public class ScanResult {
    private final String text;

    public ScanResult(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}

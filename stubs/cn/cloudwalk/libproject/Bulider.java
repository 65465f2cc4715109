// Stand-in for the CloudWalk OCR SDK (cn.cloudwalk.libproject; the class name "Bulider" is the SDK's):
// holds the licence string the app passes to the OCR screen. Nothing sets it here and nothing checks it.
package cn.cloudwalk.libproject;

public class Bulider {
    public static String licence;
}

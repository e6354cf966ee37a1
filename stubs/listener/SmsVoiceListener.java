// Stand-in for the code-type dialog's callback (obfuscated package listener): 0 SMS code, 1 voice code.
package listener;

public interface SmsVoiceListener {
    void onSMSVoiceType(int type);
}

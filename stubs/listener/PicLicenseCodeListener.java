// Stand-in for the picture-captcha loader's callback (obfuscated package listener): a new captcha arrived.
package listener;

import com.car.portalDriver.entity.PicLicenseCodeEntity;

public interface PicLicenseCodeListener {
    void onPicLicenseCodeData(PicLicenseCodeEntity entity);
}

package my.renberia.user.module.activity.account.edit;

import android.content.Intent;

import com.component.base.base.IPresenter;

import java.io.File;

/**
 * handleImageResult gets the raw result Intent, while uploadAvatar takes a ready File.
 */
public interface EditUserInfoContract$Presenter extends IPresenter {
	void pickAvatar();

	void handleImageResult(Intent data);

	void uploadAvatar(File file);

	void chooseGender();

	void chooseBirthday();

	void submitInfo();
}

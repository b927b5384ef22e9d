package app.remote;

import io.reactivex.rxjava3.core.Single;

import app.validation.DtResponseWrapper;
import app.validation.ValidationResult;

/**
 * Two Kleber lookups returning Single: a phone number check and an e-mail check.
 */
public interface RemoteLookupService {
    Single<DtResponseWrapper<ValidationResult.PhoneResult>> validatePhone(String phone);

    Single<DtResponseWrapper<ValidationResult.EmailResult>> validateEmail(String email);
}

/*
 * Turns any throwable into an AnalyticsInfo record and logs it as an appError event through the
 * analytics held by the app-wide component. The reporting methods all end in reportError or
 * buildAnalyticsInfo. buildAnalyticsInfo picks the record's message, error name, error type and
 * service by testing the throwable's class in a fixed order, and HTTP failures also carry the
 * status code and the joined error codes of the mapped response. The WithDefaults overloads take a
 * bit mask that nulls chosen arguments before delegating, and the extras variant attaches a
 * caller's map to the built record.
 */
package au.com.belsato.crma.data.api.rx.errors;

import app.model2.ErrorResponse;
import app.model2.HttpErrorMapper;

import au.com.belsato.crma.analytics.AnalyticsInfo;
import au.com.belsato.crma.analytics.EventName;
import au.com.belsato.crma.analytics.IScreenName;
import au.com.belsato.crma.app.AppCoordinator;

import com.algolia.search.saas.AlgoliaException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import app.analytics.KeyFormatter;

import java.io.IOException;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;


import okhttp3.Request;
import okhttp3.Response;

import retrofit2.HttpException;

/**
 * Holds only static methods and keeps no state between calls.
 */
public abstract class ErrorAnalytics {

    /**
     * Reports an error event for analytics purposes.
     *
     * @param throwable   The throwable to report. Can be null.
     * @param screenName  The name of the screen where the error occurred. Can be null.
     * @param method      Name reported for the failing call. Can be null.
     * @param errorLog    Additional context for the report. Can be null.
     */
    public static final void reportError(Throwable throwable, IScreenName screenName, String method, String errorLog) {
        // The record is built first, so the screen name is the one argument that goes to logEvent
        // directly rather than into AnalyticsInfo.
        AnalyticsInfo analyticsInfo = buildAnalyticsInfo(
                throwable,
                method,
                errorLog
        );

        // The analytics object is looked up through AppCoordinator.INSTANCE on every call rather
        // than kept here.
        AppCoordinator.INSTANCE.getAppComponent().getAnalytics().logEvent(
                screenName,
                EventName.appError,
                analyticsInfo
        );
    }

    /**
     * Reports an error event with custom fields for analytics.
     */
    public static final void reportErrorWithExtras(Throwable throwable, IScreenName screenName, Map<String, ?> extras) {
        // Mask 6 sets bits 2 and 4, so method and errorLog both go in as null and only the
        // throwable shapes the record before the extras are added.
        AnalyticsInfo analyticsInfo = buildAnalyticsInfoWithDefaults(throwable, null, null, 6, null);
        // The extras are attached through an unchecked cast to a String-valued map, with no
        // conversion of their values.
        analyticsInfo.setAnyMap((Map<String, String>) (Map) extras);

        AppCoordinator.INSTANCE.getAppComponent().getAnalytics().logEvent(
                screenName,
                EventName.appError,
                analyticsInfo
        );
    }

    // Passes null for every argument whose bit is set in the mask.
    public static void reportErrorWithDefaults(Throwable throwable, IScreenName screenName, String method,
            String errorLog, int defaultsMask, Object unused) {
        // Bit 2 drops screenName, bit 4 drops method and bit 8 drops errorLog, while the throwable
        // is always passed on. For example, a mask of 12 keeps the screen and reports neither
        // method nor error log.
        reportError(throwable, (defaultsMask & 2) != 0 ? null : screenName, (defaultsMask & 4) != 0 ? null : method,
                (defaultsMask & 8) != 0 ? null : errorLog);
    }

    /**
     * Reports the throwable alone: no screen, method or error log.
     */
    public static void reportErrorWithDefaults(Throwable throwable) {
        reportError(throwable, null, null, null);
    }

    /**
     * Reports the throwable for a screen, with no method or error log.
     */
    public static void reportErrorWithDefaults(Throwable throwable, IScreenName screenName) {
        reportError(throwable, screenName, null, null);
    }

    /**
     * Creates and returns an {@link AnalyticsInfo} instance populated with error details
     * based on the type of Throwable encountered.
     *
     * @param throwable Any throwable or null.
     * @param method    Name reported for the failing call, if known.
     * @param errorLog  Optional message that replaces the throwable's message in most cases.
     * @return AnalyticsInfo with populated error tracking data.
     */
    public static final AnalyticsInfo buildAnalyticsInfo(Throwable throwable, String method, String errorLog) {
        // Exactly one branch below assigns the record, and because each test is an instanceof
        // check, the first matching branch wins, so the order of the branches decides how a
        // throwable is classified.
        AnalyticsInfo analyticsInfo;

        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;

            // The HTTP failure is mapped to an ErrorResponse, whose joined error codes fill the
            // record's error-code slot.
            ErrorResponse errorResponse = HttpErrorMapper.fromHttpException(httpException);

            String serviceName;
            // An explicit method name wins. Otherwise the request URL is taken from the response,
            // its raw response and the request, stopping at the first missing link.
            if (method == null) {
                Object requestTarget = null;
                retrofit2.Response<?> response = httpException.response();
                if (response != null) {
                    Response rawResponse = response.raw();
                    if (rawResponse != null) {
                        Request request = rawResponse.request();
                        if (request != null) {
                            requestTarget = request.url();
                        }
                    }
                }
                // String.valueOf on a null Object gives the text "null", so an exception with no
                // response reports its service as "null" rather than leaving it empty.
                serviceName = String.valueOf(requestTarget);
            } else {
                serviceName = method;
            }

            String errorDescription;
            // errorLog overrides the exception message, and with neither present the description
            // becomes "NA".
            if (errorLog == null) {
                String message = httpException.getMessage();
                errorDescription = message == null ? "NA" : message;
            } else {
                errorDescription = errorLog;
            }

            // HTTP records carry the description, the joined error codes, the Http name, the Api
            // type, the service name and the status code as text; a 404, for example, is stored as
            // "404". The remaining slots stay null or false.
            analyticsInfo = new AnalyticsInfo(
                    null, null, null, null, null, null, false,
                    errorDescription,
                    errorResponse.getJoinedErrorCodes(),
                    ErrorNames.Http.getRawValue(),
                    ErrorTypes.Api.getRawValue(),
                    serviceName,
                    null, null,
                    String.valueOf(httpException.code()),
                    null, null, null, null, null, null, null
            );

        } else if (throwable instanceof JsonParseException ||
                throwable instanceof JsonSyntaxException ||
                throwable instanceof MalformedJsonException) {

            // This branch must stay ahead of the IOException one, because Gson's
            // MalformedJsonException is an IOException and would otherwise be reported as a
            // non-HTTP API failure.
            analyticsInfo = new AnalyticsInfo(
                    null, null, null, null, null, null, false,
                    errorLog != null ? errorLog : throwable.getMessage() != null ? throwable.getMessage() : "NA",
                    null,
                    "unable_parse_payload",
                    ErrorTypes.General.getRawValue(),
                    method,
                    null, null, null, null, null, null, null, null, null, null
            );

        } else if (throwable instanceof IOException) {

            // Network-level failures report only the exception's own message, or "NA"; errorLog is
            // not read in this branch, unlike in the HTTP, JSON and structured ones.
            analyticsInfo = new AnalyticsInfo(
                    null, null, null, null, null, null, false,
                    ((IOException) throwable).getMessage() != null
                    ? ((IOException) throwable).getMessage() : "NA",
                    null,
                    ErrorNames.NonHttp.getRawValue(),
                    ErrorTypes.Api.getRawValue(),
                    method,
                    null, null, null, null, null, null, null, null, null, null
            );

        } else if (throwable instanceof AlgoliaException) {

            // Search client failures get the Api type and the Algolia name, and they too use only
            // the exception message.
            analyticsInfo = new AnalyticsInfo(
                    null, null, null, null, null, null, false,
                    ((AlgoliaException) throwable).getMessage() != null ? ((AlgoliaException) throwable).getMessage() : "NA",
                    null,
                    ErrorNames.Algolia.getRawValue(),
                    ErrorTypes.Api.getRawValue(),
                    method,
                    null, null, null, null, null, null, null, null, null, null
            );

        } else if (throwable instanceof CustomException.NoPatronNumberException) {

            // The three member-state exceptions below share one shape: the General type, the
            // exception message or "NA", and the given method. Only the error name tells them
            // apart.
            analyticsInfo = new AnalyticsInfo(
                    null, null, null, null, null, null, false,
                    ((CustomException.NoPatronNumberException) throwable).getMessage() != null ?
                    ((CustomException.NoPatronNumberException) throwable).getMessage() : "NA",
                    null,
                    ErrorNames.MemberNumberFailure.getRawValue(),
                    ErrorTypes.General.getRawValue(),
                    method,
                    null, null, null, null, null, null, null, null, null, null
            );

        } else if (throwable instanceof CustomException.NotLoggedException) {

            analyticsInfo = new AnalyticsInfo(
                    null, null, null, null, null, null, false,
                    ((CustomException.NotLoggedException) throwable).getMessage() != null ?
                    ((CustomException.NotLoggedException) throwable).getMessage() : "NA",
                    null,
                    ErrorNames.MemberNotLogged.getRawValue(),
                    ErrorTypes.General.getRawValue(),
                    method,
                    null, null, null, null, null, null, null, null, null, null
            );

        } else if (throwable instanceof CustomException.TierErrorException) {

            analyticsInfo = new AnalyticsInfo(
                    null, null, null, null, null, null, false,
                    ((CustomException.TierErrorException) throwable).getMessage() != null ?
                    ((CustomException.TierErrorException) throwable).getMessage() : "NA",
                    null,
                    ErrorNames.MemberTierFailure.getRawValue(),
                    ErrorTypes.General.getRawValue(),
                    method,
                    null, null, null, null, null, null, null, null, null, null
            );

        } else if (throwable instanceof CustomException.StructuredErrors) {

            CustomException.StructuredErrors structuredThrowable = (CustomException.StructuredErrors) throwable;
            // SchemaCorrupted and ContainerNotFound both map to the content-unavailable name and
            // MediaFailed maps to the media-error name; any other StructuredErrors subtype leaves
            // this null.
            String errorMessage = structuredThrowable instanceof CustomException.StructuredErrors.SchemaCorrupted
                    || structuredThrowable instanceof CustomException.StructuredErrors.ContainerNotFound
                    ? ErrorNames.StructuredContentUnavailable.getRawValue()
                    : structuredThrowable instanceof CustomException.StructuredErrors.MediaFailed
                    ? ErrorNames.StructuredMediaError.getRawValue()
                    : null;

            // A null name means the subtype has no mapping, and the method then throws
            // NoWhenBranchMatchedException instead of returning a record.
            if (errorMessage == null) {
                throw new NoWhenBranchMatchedException();
            }

            // The chosen name goes through KeyFormatter.toSnakeCase before it is stored as the
            // error name, and errorLog takes precedence over the exception message.
            analyticsInfo = new AnalyticsInfo(
                    null, null, null, null, null, null, false,
                    errorLog != null ? errorLog
                    : structuredThrowable.getMessage() != null ? structuredThrowable.getMessage() : "NA",
                    null,
                    KeyFormatter.toSnakeCase(errorMessage),
                    ErrorTypes.General.getRawValue(),
                    method,
                    null, null, null, null, null, null, null, null, null, null
            );

        } else if (throwable instanceof CustomException.PinMatchError) {

            // PIN errors set only the error name. Message, type and method are all left null, so
            // the method and errorLog arguments have no effect here.
            analyticsInfo = new AnalyticsInfo(
                    null, null, null, null, null, null, false,
                    null,
                    null,
                    "pin_match_error",
                    null, null, null, null, null, null, null, null, null, null, null, null
            );

        } else if (throwable instanceof CustomException.PinComplexityError) {

            analyticsInfo = new AnalyticsInfo(
                    null, null, null, null, null, null, false,
                    null,
                    null,
                    "pin_complexity_error",
                    null, null, null, null, null, null, null, null, null, null, null, null
            );

        } else {

            // This branch takes any other throwable and also null. The class's simple name serves
            // as the error name and the type is "NA", while a null throwable gives "NA" for both
            // the message and the name.
            analyticsInfo = new AnalyticsInfo(
                    null, null, null, null, null, null, false,
                    throwable != null && throwable.getMessage() != null ? throwable.getMessage() : "NA",
                    null,
                    throwable != null && throwable.getClass().getSimpleName() != null ? throwable.getClass().getSimpleName() : "NA",
                    "NA",
                    method,
                    null, null, null, null, null, null, null, null, null, null
            );
        }

        return analyticsInfo;
    }

    // Passes null for every argument whose bit is set in the mask.
    public static AnalyticsInfo buildAnalyticsInfoWithDefaults(Throwable throwable, String method, String errorLog,
            int defaultsMask, Object unused) {
        // Here bit 2 drops method and bit 4 drops errorLog, one position lower than in
        // reportErrorWithDefaults, where bit 2 means the screen name. Mask 6 therefore nulls both
        // arguments.
        return buildAnalyticsInfo(throwable, (defaultsMask & 2) != 0 ? null : method,
                (defaultsMask & 4) != 0 ? null : errorLog);
    }
}
